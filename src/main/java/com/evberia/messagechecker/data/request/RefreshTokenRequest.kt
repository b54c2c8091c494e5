package com.evberia.messagechecker.data.request

import com.squareup.moshi.JsonClass

/**
 * The refresh token to trade for a new access token; required, with no default.
 */
@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    val refresh_token: String,
)
