/*
 * Builds a DetectionSettingsUseCase from the settings store and the analytics use case through
 * UseCaseModule.INSTANCE.createDetectionUseCase, then passes the result through sj.b_2.d and casts
 * it.
 */
package app.di;

import app.core.AnalyticsUseCase;
import app.core.DetectionSettingsUseCase;
import app.rating.SettingsStore;

public abstract class AddAuthAppUseCaseProvider implements fk.a_2 {
    public static DetectionSettingsUseCase provideAddAuthUseCase(SettingsStore settingDataStorage, AnalyticsUseCase analyticsUseCase) {
        return (DetectionSettingsUseCase) sj.b_2.d(UseCaseModule.INSTANCE.createDetectionUseCase(settingDataStorage, analyticsUseCase));
    }
}
