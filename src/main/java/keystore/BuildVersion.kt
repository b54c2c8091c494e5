package keystore

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

/**
 * Checks of the running Android release. Several names ask the same question; each is kept for
 * the callers that use it.
 */
object BuildVersion {
    /**
     * The same object, for Java callers that write `BuildVersion.instance`.
     */
    @JvmField
    val instance: BuildVersion = this

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    fun isAtLeastOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    fun isOreoOrLater(): Boolean = isAtLeastOreo()

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    fun isOreoOrAbove(): Boolean = isAtLeastOreo()

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    fun isAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    fun isAtLeastR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    fun isSOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Settings.ACTION_ALL_APPS_NOTIFICATION_SETTINGS exists from Android 13 (API 33) on.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    fun isAllAppsNotificationSupported(): Boolean = isAtLeastTiramisu()

    /**
     * Settings.ACTION_NOTIFICATION_ASSISTANT_SETTINGS exists from Android 10 (API 29) on.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    fun isNotificationAssistantSupported(): Boolean = isAtLeastQ()
}
