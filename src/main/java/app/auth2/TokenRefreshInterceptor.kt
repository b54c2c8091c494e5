/*
 * Retries a request once after an authorization failure. On 401 or 403 it refreshes the access
 * token and resends a request rebuilt through the supplied header builder.
 */
package app.auth2

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.runBlocking

class TokenRefreshInterceptor(
    private val authManager: AuthManager,
    private val buildRequest: (Interceptor.Chain) -> Request
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code == 401 || response.code == 403) {
            val refreshSuccess = runBlocking {
                authManager.refreshAuthToken()
            }

            return if (refreshSuccess) {
                // OkHttp refuses a second request on the chain while the first body is open.
                response.close()
                // The rebuilt request picks up the token that refreshAuthToken just cached. Its
                // response is returned unchecked, so a second failure triggers no further refresh.
                val newRequest = buildRequest(chain)
                chain.proceed(newRequest)
            } else {
                response
            }
        } else {
            return response
        }
    }
}
