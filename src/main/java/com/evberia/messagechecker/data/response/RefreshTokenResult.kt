/*
 * Response holding a required access_token string and expires_in integer.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResult(
    val access_token: String,

    val expires_in: Int,
)
