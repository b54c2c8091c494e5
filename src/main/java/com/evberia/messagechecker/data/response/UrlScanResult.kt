/*
 * One scanned URL with its verdict, confidence and source; three fields are required.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlScanResult(
    val confidence_level: String,
    val is_provided_by_google: Boolean = false,
    val is_safe: Boolean,
    val source: String? = "",
    val url: String
)
