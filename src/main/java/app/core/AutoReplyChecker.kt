/*
 * Allows auto reply at once when the notification screen was never shown; otherwise it is allowed
 * only if the mode screen was not shown and AutoReplyManager reports enough messages.
 */
package app.core

import app.rating.SettingsStore
import app.core.AutoReplyManager as AutoReplyModeUseCase

class AutoReplyChecker(
    private val settingDataStorage: SettingsStore,
    private val autoReplyModeUseCase: AutoReplyModeUseCase
){
    suspend fun isAutoReplyAllowed(): Boolean {
        if (!settingDataStorage.getSettingNotificationScreenShown()) {
            return true
        } else {
            return resolveAutoReplyMode()
        }
    }

    suspend fun resolveAutoReplyMode(): Boolean {
        if (settingDataStorage.getSettingAutoReplyModeScreenShown()) {
            return false
        } else {
            return autoReplyModeUseCase.hasEnoughMessages()
        }
    }
}
