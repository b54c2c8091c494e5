package util

import android.Manifest
import android.content.pm.PackageManager
import com.evberia.messagechecker.MsgCheckerApplication
import keystore.BuildVersion

/**
 * Runtime permission questions the onboarding asks before it shows a system dialog.
 */
object PermissionUtils {

    /**
     * POST_NOTIFICATIONS is asked for only from Android 13 on, and only while it is not granted.
     */
    fun shouldRequestNotificationPermission(): Boolean {
        if (!BuildVersion.isAtLeastTiramisu()) return false
        val context = MsgCheckerApplication.getAppContext() ?: return false
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    }
}
