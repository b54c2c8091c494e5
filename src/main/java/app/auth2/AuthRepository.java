/*
 * Sits on top of AuthRemoteDataSource and hands token refresh and registration to it one-to-one,
 * with no caching, mapping or error handling of its own. Callers pass a Kotlin Continuation, so
 * both methods act as suspend calls whose returned Object is either the result or the coroutine
 * suspension marker.
 */
package app.auth2;

import com.evberia.messagechecker.data.request.RefreshTokenRequest;
import com.evberia.messagechecker.data.request.RegisterRequest;
import com.evberia.messagechecker.data.response.RefreshTokenResult;
import com.evberia.messagechecker.data.response.RegisterResult;

import kotlin.coroutines.Continuation;

import uk.o_2;

public final class AuthRepository {
    public final AuthRemoteDataSource authRemoteDataSource;

    public AuthRepository(AuthRemoteDataSource authRemoteDataSource) {
        o_2.i(authRemoteDataSource, "authRemoteDataSource");
        this.authRemoteDataSource = authRemoteDataSource;
    }

    /**
     * The request object and continuation pass through both layers to authApi untouched.
     */
    public final Object refreshToken(RefreshTokenRequest refreshTokenRequest, Continuation<? super RefreshTokenResult> continuation) {
        return this.authRemoteDataSource.refreshToken(refreshTokenRequest, continuation);
    }

    public final Object register(RegisterRequest registerRequest, Continuation<? super RegisterResult> continuation) {
        return this.authRemoteDataSource.register(registerRequest, continuation);
    }
}
