/*
 * Request with language, term and payload; client_source defaults to app.
 */
package com.evberia.messagechecker.data.request

import gj.JsonClass

@JsonClass(generateAdapter = true)
data class RepliesRequest(
    val language: String,
    val term: String,
    val client_source: String = "app",
    val payload: Payload,
)
