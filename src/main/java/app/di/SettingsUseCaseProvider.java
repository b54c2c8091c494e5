/*
 * Builds a RootDetector from the Context and SettingsStore through
 * UseCaseModule.INSTANCE.createSecurityUseCase. UploadUseCaseProvider takes it as settingsUseCase.
 */
package app.di;

import android.content.Context;
import app.core.RootDetector;
import app.rating.SettingsStore;

public abstract class SettingsUseCaseProvider implements fk.a_2 {
    public static RootDetector provideSettingsUseCase(Context context, SettingsStore settingDataStorage) {
        return (RootDetector) sj.b_2.d(UseCaseModule.INSTANCE.createSecurityUseCase(context, settingDataStorage));
    }
}
