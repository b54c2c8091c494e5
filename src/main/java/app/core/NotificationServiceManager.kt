package app.core

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import logging.AppLogger
import com.evberia.messagechecker.MsgNotificationListener
import app.core.NotificationAccessHelper as PermissionUseCase

class NotificationServiceManager(
    private val context: Context,
    private val permissionUseCase: PermissionUseCase
) {
    fun isServiceRunning(): Boolean {
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val services = manager.getRunningServices(Int.MAX_VALUE)

            for (service in services) {
                if (MsgNotificationListener::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            AppLogger.logError("error trying to check NotificationListenerService is running; $e")
            return false
        }
    }

    // Disabling and re-enabling the component makes the system bind the listener again
    fun toggleComponent() {
        val pm = context.packageManager

        pm.setComponentEnabledSetting(
            ComponentName(context.packageName, MsgNotificationListener::class.java.name),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            ComponentName(context.packageName, MsgNotificationListener::class.java.name),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    fun ensureListenerBound() {
        if (isServiceRunning()) return

        try {
            if (permissionUseCase.isListenerEnabled()) {
                NotificationListenerService.requestRebind(
                    ComponentName(context.packageName, MsgNotificationListener::class.java.name)
                )
                if (!isServiceRunning()) {
                    toggleComponent()
                }
            }
        } catch (e: Exception) {
            AppLogger.logError("error trying to toggle NotificationListenerService; $e")
        }
    }
}
