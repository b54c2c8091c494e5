/*
 * AI summary response; absent notifications become an empty map, absent error an empty string.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryAiSummaryResult(
    val status: String,
    val summary: String,
    val notifications: Map<String, Map<String, List<Long>>> = emptyMap(),
    val error: String? = ""
)
