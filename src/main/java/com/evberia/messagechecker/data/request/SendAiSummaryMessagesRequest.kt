package com.evberia.messagechecker.data.request

import gj.JsonClass

/**
 * The messages to summarise, in groups: each key holds a list of messages with their ids.
 */
@JsonClass(generateAdapter = true)
data class SendAiSummaryMessagesRequest(
    val notifications: Map<String, List<MessageInfo>>,
    val lang: String,
)
