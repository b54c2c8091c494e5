/*
 * Holds four required string properties, none with defaults, as a data class.
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    val uuid: String,
    val app_name: String,
    val package_name: String,
    val chat_id: String,
)
