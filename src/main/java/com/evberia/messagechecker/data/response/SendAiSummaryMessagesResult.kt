/*
 * Reply carrying a summary id and an error text, each defaulting to empty.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendAiSummaryMessagesResult(
    val summary_id: String = "",
    val error: String = ""
)
