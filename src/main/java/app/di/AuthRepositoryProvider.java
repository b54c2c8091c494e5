/*
 * Builds an AuthManager through AppModule.INSTANCE.provideAuthRepository, so each call constructs
 * a new one. Its input types match the outputs of AuthRepositoryInterfaceProvider,
 * GetMessageUserIdProvider, RegionUseCaseProvider, SettingDataStorageProvider and
 * KeyManagerProvider.
 */
package app.di;

import android.content.Context;
import app.auth2.AuthManager;
import app.auth2.AuthRepository;
import app.core.RatingLocalization;
import app.core.RequestIdProvider;
import app.rating.SettingsStore;
import keystore.KeyStoreCipher;

public abstract class AuthRepositoryProvider implements fk.a_2 {
    public static AuthManager provideAuthRepository(Context context, AuthRepository authRepository, RequestIdProvider idUseCase, RatingLocalization regionUseCase, SettingsStore settingDataStorage, KeyStoreCipher keyManager) {
        return (AuthManager) sj.b_2.d(AppModule.INSTANCE.provideAuthRepository(context, authRepository, idUseCase, regionUseCase, settingDataStorage, keyManager));
    }
}
