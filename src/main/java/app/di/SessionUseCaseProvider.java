/*
 * A static factory that hands the repository and the package resolver to
 * AppModule.provideAuthAppRepositoryInfo, runs the result through b_2.d and casts it to
 * AuthAppsUpdater.
 */
package app.di;

import app.auth.AuthAppRepository2;
import app.authapp.AuthAppsUpdater;
import app.core.AppPackageResolver;

import fk.a_2;
import sj.b_2;

public abstract class SessionUseCaseProvider implements a_2 {

    public static AuthAppsUpdater provideSessionUseCase(
            AuthAppRepository2 authAppRepository,
            AppPackageResolver appPackageResolver
    ) {
        return (AuthAppsUpdater) b_2.d(AppModule.INSTANCE
                .provideAuthAppRepositoryInfo(
                        authAppRepository,
                        appPackageResolver));
    }
}
