/*
 * Chooses which logger handles IAP logging: nothing runs until initialize sets the shared
 * initialized flag. After that, logIapIfReady calls BillingLogger when the billing client's major
 * version is 2 or higher and IapLoggingLib2 is enabled, and LegacyIapLogger otherwise. Each method
 * returns early if CrashShield reports the class disabled and passes a Throwable to
 * CrashShield.handleError rather than throwing.
 */
package billing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import features.FeatureChecker;

import java.util.concurrent.atomic.AtomicBoolean;

import core.ContextProvider;

import text.Strings;

import crash.CrashShield;

public final class IapLogger {
    public static final IapLogger INSTANCE = new IapLogger();

    /**
     * Static and atomic so every caller sees the same state; only initialize sets it, and nothing
     * here resets it.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final void initialize() {
        if (CrashShield.isDisabled(IapLogger.class)) {
            return;
        }
        try {
            // The flag is set before the call so that logIapIfReady sees it and logs at once.
            initialized.set(true);
            logIapIfReady();
        } catch (Throwable t) {
            CrashShield.handleError(t, IapLogger.class);
        }
    }

    public static final void logIapIfReady() {
        if (CrashShield.isDisabled(IapLogger.class)) {
            return;
        }
        try {
            if (initialized.get()) {
                if (INSTANCE.isBillingClientV2() && FeatureChecker.isEnabled(FeatureChecker.Feature.IapLoggingLib2)) {
                    BillingLogger.logBilling(ContextProvider.getContext());
                } else {
                    LegacyIapLogger.logIap();
                }
            }
        } catch (Throwable t) {
            CrashShield.handleError(t, IapLogger.class);
        }
    }

    public final boolean isBillingClientV2() {
        if (CrashShield.isDisabled(this)) {
            return false;
        }
        try {
            Context context = ContextProvider.getContext();
            PackageManager pm = context.getPackageManager();
            String pkg = context.getPackageName();
            ApplicationInfo appInfo = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return false;
            }
            Bundle metaData = appInfo.metaData;
            // A null metaData bundle throws NullPointerException here, which the Exception catch
            // below turns into false.
            String version = metaData.getString("com.google.android.play.billingclient.version");
            if (version == null) {
                return false;
            }
            // The first piece before a dot is the major version: "5.1.0" gives "5" and so true,
            // while "1.0" gives false.
            String majorVersion = Strings.split(version, new String[]{"."}, false, 3, 2, null).get(0);
            return Integer.parseInt(majorVersion) >= 2;
        } catch (Exception ignore) {
            return false;
        } catch (Throwable t) {
            CrashShield.handleError(t, this);
            return false;
        }
    }
}
