/*
 * Wraps an AuthApi and forwards token-refresh and registration requests to it unchanged, along
 * with the caller's coroutine Continuation. Each call returns whatever authApi returns, so the API
 * alone decides the result and any suspension.
 */
package app.auth2;

import com.evberia.messagechecker.api.AuthApi;
import com.evberia.messagechecker.data.request.RefreshTokenRequest;
import com.evberia.messagechecker.data.request.RegisterRequest;
import com.evberia.messagechecker.data.response.RefreshTokenResult;
import com.evberia.messagechecker.data.response.RegisterResult;

import kotlin.coroutines.Continuation;

import uk.o_2;

public final class AuthRemoteDataSource {
    public final AuthApi authApi;

    public AuthRemoteDataSource(AuthApi authApi) {
        o_2.i(authApi, "authApi");
        this.authApi = authApi;
    }

    /**
     * The Object return type paired with a Continuation argument is the Java form of a Kotlin
     * suspend call: the value is either the result or Kotlin's suspension marker.
     */
    public final Object refreshToken(RefreshTokenRequest refreshTokenRequest, Continuation<? super RefreshTokenResult> continuation) {
        return this.authApi.refreshToken(refreshTokenRequest, continuation);
    }

    public final Object register(RegisterRequest registerRequest, Continuation<? super RegisterResult> continuation) {
        return this.authApi.register(registerRequest, continuation);
    }
}
