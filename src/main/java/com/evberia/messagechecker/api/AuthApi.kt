/*
 * Declares two authentication calls as Retrofit suspend functions; each sends its request object
 * as a JSON body and decodes the JSON reply into a result type.
 */
package com.evberia.messagechecker.api

import com.evberia.messagechecker.data.request.RefreshTokenRequest
import com.evberia.messagechecker.data.request.RegisterRequest
import com.evberia.messagechecker.data.response.RefreshTokenResult
import com.evberia.messagechecker.data.response.RegisterResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @POST("/auth/register")
    suspend fun register(@Body registerRequest: RegisterRequest): RegisterResult

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * The leading slash resolves the path against the host root, not against any path in the base
     * URL.
     */
    @POST("/auth/refresh_token")
    suspend fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): RefreshTokenResult
}
