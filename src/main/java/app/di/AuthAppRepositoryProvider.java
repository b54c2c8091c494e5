/*
 * Turns an AuthAppRepository, the type ContactDaoProvider returns, into an AuthAppRepository2
 * through MessageModule.INSTANCE.provideAppRepository, then casts the result.
 */
package app.di;

import app.auth.AuthAppRepository;
import app.auth.AuthAppRepository2;

public abstract class AuthAppRepositoryProvider implements fk.a_2 {
    public static AuthAppRepository2 provideAuthAppRepository(AuthAppRepository authAppRepository) {
        return (AuthAppRepository2) sj.b_2.d(MessageModule.INSTANCE.provideAppRepository(authAppRepository));
    }
}
