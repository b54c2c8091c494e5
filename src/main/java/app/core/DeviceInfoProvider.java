/*
 * Reports the device model and brand from android.os.Build, plus a fixed app version string. The
 * injected Context is stored, but none of the three methods reads it.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import javax.inject.Inject;

public final class DeviceInfoProvider {
    public final Context context;

    @Inject
    public DeviceInfoProvider(Context context2) {
        this.context = context2;
    }

    public final String getDeviceModel() {
        String str = Build.MODEL;
        return str;
    }

    public final String getAppVersion() {
        return "3.22.1";
    }

    public final String getDeviceBrand() {
        String str = Build.BRAND;
        return str;
    }
}
