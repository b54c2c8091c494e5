/*
 * URL check outcome: a searched flag plus the list of per-URL results.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlRiskLevel(
    var hasSearched: Boolean = false,
    val results: List<UrlScanResult> = arrayListOf()
)
