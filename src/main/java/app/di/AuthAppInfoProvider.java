/*
 * Builds AuthAppInfo through AppModule.INSTANCE.provideAuthAppInfo and passes it through sj.b_2.d.
 * Each call constructs a new AuthAppInfo from the repository, settings store and package resolver
 * it is given.
 */
package app.di;

import app.auth.AuthAppRepository2;
import app.authapp.AuthAppInfo;
import app.core.AppPackageResolver;
import app.rating.SettingsStore;

public abstract class AuthAppInfoProvider implements fk.a_2 {
    public static AuthAppInfo provideAuthAppInfo(AuthAppRepository2 authAppRepository, SettingsStore settingDataStorage, AppPackageResolver appInfoUseCase) {
        return (AuthAppInfo) sj.b_2.d(AppModule.INSTANCE.provideAuthAppInfo(authAppRepository, settingDataStorage, appInfoUseCase));
    }
}
