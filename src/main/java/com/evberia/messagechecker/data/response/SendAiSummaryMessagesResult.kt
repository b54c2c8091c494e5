package com.evberia.messagechecker.data.response

import gj.g_2

/**
 * Every field has a default, so an empty JSON object still builds an instance.
 */
@g_2(generateAdapter = true)
data class SendAiSummaryMessagesResult(
    val summary_id: String = "",
    val error: String = ""
)
