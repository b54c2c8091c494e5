package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonClass

/**
 * Holds a message text paired with its id; both are required.
 */
@JsonClass(generateAdapter = true)
data class MessageInfo(
    val msg_id: String,
    val msg: String,
)
