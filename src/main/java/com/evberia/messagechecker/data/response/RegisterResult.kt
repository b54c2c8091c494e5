/*
 * Holds required access_token, refresh_token strings and integer expires_in from a JSON response.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResult(
    val access_token: String,

    val refresh_token: String,

    val expires_in: Int,
)
