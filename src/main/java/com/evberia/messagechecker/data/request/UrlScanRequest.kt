/*
 * Request body for a URL scan, serialized by a Moshi-generated adapter, with client_source
 * defaulting to "app".
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlScanRequest(
    val url: String,
    val original_url: String? = null,
    val lang: String,
    val client_source: String = "app"
)
