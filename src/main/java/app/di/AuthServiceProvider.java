/*
 * Wraps the AuthApi into an AuthRemoteDataSource through
 * MessageModule.INSTANCE.provideAuthRemoteSource. AuthRepositoryInterfaceProvider consumes this
 * type.
 */
package app.di;

import app.auth2.AuthRemoteDataSource;
import com.evberia.messagechecker.api.AuthApi;

public abstract class AuthServiceProvider implements fk.a_2 {
    public static AuthRemoteDataSource provideAuthService(AuthApi authApi) {
        return (AuthRemoteDataSource) sj.b_2.d(MessageModule.INSTANCE.provideAuthRemoteSource(authApi));
    }
}
