/*
 * Holds seven registration values, six strings and a Long timestamp, with no defaults, so every
 * one must be supplied.
 */
package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    val uuid: String,
    val client_source: String,
    val did: String,
    val key_hash: String,
    val lang: String,
    val nonce: String,
    val timestamp: Long,
)
