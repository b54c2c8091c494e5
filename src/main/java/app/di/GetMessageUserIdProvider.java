/*
 * Builds a RequestIdProvider from the SettingsStore through
 * UseCaseModule.INSTANCE.createIdUseCase. AuthRepositoryProvider takes this type as idUseCase.
 */
package app.di;

import app.core.RequestIdProvider;
import app.rating.SettingsStore;

public abstract class GetMessageUserIdProvider implements fk.a_2 {
    public static RequestIdProvider provideGetMessageUserIdUseCase(SettingsStore settingDataStorage) {
        return (RequestIdProvider) sj.b_2.d(UseCaseModule.INSTANCE.createIdUseCase(settingDataStorage));
    }
}
