/*
 * Builds a RedmiDarkModeChecker from the Context, a brand string and the SettingsStore through
 * UseCaseModule.INSTANCE.createErrorDarkModeUseCase. UploadUseCaseProvider takes it as
 * storageUseCase.
 */
package app.di;

import android.content.Context;
import app.core.RedmiDarkModeChecker;
import app.rating.SettingsStore;

public abstract class StorageUseCaseProvider implements fk.a_2 {
    public static RedmiDarkModeChecker provideStorageUseCase(Context context, String androidBrand, SettingsStore settingDataStorage) {
        return (RedmiDarkModeChecker) sj.b_2.d(UseCaseModule.INSTANCE.createErrorDarkModeUseCase(context, androidBrand, settingDataStorage));
    }
}
