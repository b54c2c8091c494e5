package com.evberia.messagechecker.data.response

import gj.g_2

/**
 * Both fields have defaults, so a missing key yields false or an empty list.
 */
@g_2(generateAdapter = true)
data class UrlRiskLevel(
    var hasSearched: Boolean = false,
    val results: List<UrlScanResult> = arrayListOf()
)
