/*
 * Looks up installed-app details through the system PackageManager: whether a package exists, its
 * label, its icon and its ApplicationInfo, plus two fixed version constants. The notification
 * variants resolve ApplicationInfo once through getNotificationAppInfo and then derive the label
 * or icon from it. A missing package yields null or "Unknown" instead of an exception, except in
 * isPackageInstalled, which also logs the error and sends it to CrashReporter.
 */
package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import app.context.AppContextHolder
import app.crash.CrashReporter
import logging.AppLogger
import keystore.BuildVersion

class AppPackageResolver(private val context: Context) {
    companion object {
        /**
         * getVersionCode and getVersionName return these constants as they stand, not values read
         * from the package manager.
         */
        private const val BUILD_VERSION_CODE: Int = 32212192
        private const val BUILD_VERSION_NAME: String = "3.22.1"
    }

    fun getVersionCode(): Int {
        return BUILD_VERSION_CODE
    }

    fun getVersionName(): String {
        return BUILD_VERSION_NAME
    }

    fun isPackageInstalled(packageName: String): Boolean {
        val packageManager = context.packageManager
        return try {
            // Uses the PackageInfoFlags overload when BuildVersion reports Tiramisu or later, and
            // the deprecated int overload otherwise.
            if (BuildVersion.isAtLeastTiramisu()) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong()),
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            }
            // Reaching this line means getPackageInfo did not throw; any exception, including
            // NameNotFoundException, counts as not installed.
            true
        } catch (e: Exception) {
            AppLogger.log("checkPackageInstalled error: $e")
            CrashReporter.getInstance(AppContextHolder).recordException(e)
            false
        }
    }

    fun getAppLabel(packageName: String, defaultValue: String? = null): String {
        var defaultValue = defaultValue
        val packageManager = context.packageManager
        // A found ApplicationInfo wins over the caller's default; with no info, a null or empty
        // default becomes "Unknown" and a non-empty one is returned unchanged.
        val appInfo = this.getApplicationInfo(packageName)
        if (appInfo != null) {
            defaultValue = packageManager.getApplicationLabel(appInfo) as String
        } else if (defaultValue.isNullOrEmpty()) {
            defaultValue = "Unknown"
        }
        return defaultValue
    }

    fun getNotificationAppLabel(sbn: StatusBarNotification): String {
        val packageManager = context.packageManager
        val appInfo = this.getNotificationAppInfo(sbn)
        return if (appInfo != null) packageManager.getApplicationLabel(appInfo) as String else "Unknown"
    }

    fun getAppIcon(packageName: String): Drawable? {
        val packageManager = context.packageManager
        try {
            // Only NameNotFoundException becomes null; any other exception reaches the caller.
            return packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
    }

    fun getNotificationAppIcon(sbn: StatusBarNotification): Drawable? {
        val packageManager = context.packageManager
        val appInfo = this.getNotificationAppInfo(sbn)
        return if (appInfo != null) appInfo.loadIcon(packageManager) else null
    }

    fun getApplicationInfo(packageName: String): ApplicationInfo? {
        val packageManager = context.packageManager
        return try {
            // Flags of 0 request no extra data; the result is null when the package is not found.
            packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Returns the extras entry when present, otherwise a lookup by the notification's package
     * name, and null when both fail.
     */
    fun getNotificationAppInfo(sbn: StatusBarNotification): ApplicationInfo? {
        // Try to get ApplicationInfo from notification extras first
        var appInfo = sbn.getNotification().extras
            .getParcelable<ApplicationInfo?>("android.appInfo")
        // Fallback to package name if app info not found in extras
        if (appInfo == null) {
            appInfo = this.getApplicationInfo(sbn.packageName)
        }
        return appInfo
    }
}
