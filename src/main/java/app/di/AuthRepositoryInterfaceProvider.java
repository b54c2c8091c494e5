/*
 * Wraps an AuthRemoteDataSource, the type AuthServiceProvider returns, into an AuthRepository
 * through MessageModule.INSTANCE.provideAuthRepository, then casts the result.
 */
package app.di;

import app.auth2.AuthRemoteDataSource;
import app.auth2.AuthRepository;

public abstract class AuthRepositoryInterfaceProvider implements fk.a_2 {
    public static AuthRepository provideAuthRepositoryInterface(AuthRemoteDataSource authRemoteDataSource) {
        return (AuthRepository) sj.b_2.d(MessageModule.INSTANCE.provideAuthRepository(authRemoteDataSource));
    }
}
