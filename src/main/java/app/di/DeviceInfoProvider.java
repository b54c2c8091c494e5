/*
 * Returns a new StatusEventHolder on every call, built by AppModule.provideDeviceInfoHelper.
 */
package app.di;

import app.ui.global.StatusEventHolder;

public abstract class DeviceInfoProvider implements fk.a_2 {
    public static StatusEventHolder provideDeviceInfoHelper() {
        return (StatusEventHolder) sj.b_2.d(AppModule.INSTANCE.provideDeviceInfoHelper());
    }
}
