/*
 * Returns a new SettingsStore for the Context on every call, built by
 * AppModule.provideSettingDataStorage.
 */
package app.di;

import android.content.Context;
import app.rating.SettingsStore;

public abstract class SettingDataStorageProvider implements fk.a_2 {
    public static SettingsStore provideSettingDataStorage(Context context) {
        return (SettingsStore) sj.b_2.d(AppModule.INSTANCE.provideSettingDataStorage(context));
    }
}
