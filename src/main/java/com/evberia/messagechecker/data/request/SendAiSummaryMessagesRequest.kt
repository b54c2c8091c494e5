package com.evberia.messagechecker.data.request

import gj.JsonClass

/**
 * The map is star-projected, so this class places no type constraint on its keys or values.
 */
@JsonClass(generateAdapter = true)
data class SendAiSummaryMessagesRequest(
    val notifications: Map<*, *>,
    val lang: String,
)
