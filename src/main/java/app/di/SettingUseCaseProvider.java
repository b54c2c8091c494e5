/*
 * Builds an AutoStartSettingsResolver from the Context, a brand string and the SettingsStore
 * through UseCaseModule.INSTANCE.createAutoStartUseCase. The only String that AppModule binds is
 * Build.BRAND.
 */
package app.di;

import android.content.Context;
import app.core.AutoStartSettingsResolver;
import app.rating.SettingsStore;

public abstract class SettingUseCaseProvider implements fk.a_2 {
    public static AutoStartSettingsResolver provideSettingUseCase(Context context, String androidBrand, SettingsStore settingDataStorage) {
        return (AutoStartSettingsResolver) sj.b_2.d(UseCaseModule.INSTANCE.createAutoStartUseCase(context, androidBrand, settingDataStorage));
    }
}
