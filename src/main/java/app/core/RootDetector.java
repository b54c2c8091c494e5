/*
 * Decides whether the device should be flagged as insecure, meaning rooted or with USB debugging
 * on. isRooted combines four separate heuristics. delegateCheck and checkAdbEnabled are the
 * suspend-style entry points: they first look for the mc_backdoor file in the app's external
 * downloads folder and, if the device is flagged, may defer to the stored showInsecureAlert
 * setting in SettingsStore. The $default helpers mirror Kotlin default arguments and set
 * useSetting to true when bit 0 of the mask is set.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import app.rating.SettingsStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class RootDetector {
    /**
     * The lowercase hex SHA-256 digest that the trimmed file content must match, in the format
     * TextProcessor.sha256 produces.
     */
    private static final String SHA256_BACKDOOR_MC = "a87d0256ec8dc98cd9ad7528770f7dae072eb52cd18944b8f0f1aa3c8f56573a";
    public final Context context;
    public final SettingsStore settingDataStorage;

    public RootDetector(Context context2, SettingsStore settingsStore) {
        this.context = context2;
        this.settingDataStorage = settingsStore;
    }

    public static Object delegateCheck$default(RootDetector rootDetector, boolean z, Continuation continuation, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        return rootDetector.delegateCheck(z, continuation);
    }

    public static Object checkAdbEnabled$default(RootDetector rootDetector, boolean z, Continuation continuation, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        return rootDetector.checkAdbEnabled(z, continuation);
    }

    public final boolean isSuCommandAvailable() {
        boolean found = false;
        Process process = null;
        try {
            // Runs which su and counts any output line as success. If the process cannot be
            // started, the result is false.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            if (new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null) {
                found = true;
            }
        } catch (Throwable e) {
            if (process == null) {
                return found;
            }
        }
        // Also reached after an error once the process has started, so the process is destroyed in
        // both cases.
        process.destroy();
        return found;
    }

    /** Rooted devices report the stored setting when useSetting is set; the backdoor file skips the check. */
    public final Object delegateCheck(boolean useSetting, Continuation<? super Boolean> continuation) {
        boolean result;
        // The backdoor file is checked first, so when it is present the root heuristics never run
        // and the result is false regardless of useSetting.
        if (!hasBackdoorFile() && isRooted()) {
            if (useSetting) {
                // With useSetting, the answer is the stored alert setting, so turning alerts off
                // gives false even on a rooted device. If the lookup suspends, the marker passes
                // through.
                return isSecurityCheckEnabled(continuation);
            }
            result = true;
        } else {
            result = false;
        }
        return Boxing.boxBoolean(result);
    }

    /** Same as delegateCheck, but for enabled USB debugging. */
    public final Object checkAdbEnabled(boolean useSetting, Continuation<? super Boolean> continuation) {
        boolean result;
        if (!hasBackdoorFile() && isAdbEnabled()) {
            if (useSetting) {
                return isSecurityCheckEnabled(continuation);
            }
            result = true;
        } else {
            result = false;
        }
        return Boxing.boxBoolean(result);
    }

    public final boolean hasTestKeys() {
        String tags = Build.TAGS;
        // Release builds are signed with release-keys; test-keys in Build.TAGS points to a
        // test-signed build.
        return tags != null && StringsKt.contains((CharSequence) tags, (CharSequence) "test-keys", false);
    }

    public final boolean hasSuBinary() {
        String[] paths = {"/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
        // The loop bound matches the eight entries of the array.
        for (int i = 0; i < 8; i++) {
            String path = paths[i];
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSuperuserApk() {
        return new File("/system/app/Superuser.apk").exists();
    }

    /** Checks for a file in the app's download folder whose trimmed content hashes to the expected value. */
    public final boolean hasBackdoorFile() {
        // getExternalFilesDir returns null when shared storage is unavailable, and that counts as
        // no file.
        File externalFilesDir = this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        boolean found = false;
        if (externalFilesDir != null) {
            File file = new File(externalFilesDir, "mc_backdoor");
            // Only content whose SHA-256, taken after trimming whitespace, equals the constant
            // counts. The file is read on the calling thread, and an unreadable file throws.
            if (file.exists() && SHA256_BACKDOOR_MC.equals(new TextProcessor().sha256(StringsKt.trim((CharSequence) FilesKt.readText(file, Charsets.UTF_8)).toString()))) {
                found = true;
            }
        }
        return found;
    }

    public final boolean isRooted() {
        // Because of short-circuiting, a process is spawned only when the cheaper property and
        // file checks all fail.
        return hasTestKeys() || hasSuperuserApk() || hasSuBinary() || isSuCommandAvailable();
    }

    public final Object isSecurityCheckEnabled(Continuation<? super Boolean> continuation) {
        return this.settingDataStorage.getShowInsecureAlert(continuation);
    }

    public final boolean isAdbEnabled() {
        // A missing adb_enabled setting defaults to 0, which reads as not enabled.
        return Settings.Secure.getInt(this.context.getContentResolver(), "adb_enabled", 0) == 1;
    }

    public final Object setSecurityCheckEnabled(boolean enabled, Continuation<? super Unit> continuation) {
        Object result = this.settingDataStorage.setShowInsecureAlert(enabled, continuation);
        // Passes the suspension marker up unchanged; otherwise the call completes with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
