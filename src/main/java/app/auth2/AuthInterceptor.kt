/*
 * Adds the cached access token as a header on every OkHttp request and supplies a retry
 * interceptor that reuses the same header logic.
 */
package app.auth2

import okhttp3.Interceptor
import okhttp3.Request
import kotlinx.coroutines.runBlocking

class AuthInterceptor(
    private val authManager: AuthManager
) {

    fun createInterceptor(): Interceptor {
        return Interceptor { chain ->
            val response = chain.proceed(buildRequest(chain))
            response
        }
    }

    private fun buildRequest(chain: Interceptor.Chain): Request {
        // This blocks the OkHttp thread while the token loads. header replaces any earlier
        // access-token value, so a request rebuilt for a retry carries only the current token.
        return runBlocking {
            val accessToken = authManager.loadAccessTokenHash()
            val request = chain.request().newBuilder()
                .header("access-token", accessToken)
                .build()
            request
        }
    }

    // 토큰 갱신용 Interceptor
    fun createTokenRefreshInterceptor(): Interceptor {
        return TokenRefreshInterceptor(authManager, ::buildRequest)
    }
}
