/*
 * Defines the fixed set of actions sent to SettingInformationDetectionViewModel.handleEvent, which
 * calls one view model method per subtype; the classes carry that method's arguments and the
 * objects carry none.
 */
package com.evberia.messagechecker.ui.setting.dectection

import android.content.Context
import app.rating.SettingsStore

sealed class DetectionEvent {
    class DetectionToggle(
        val type: SettingsStore.SettingType,
        val enabled: Boolean,
    ) : DetectionEvent()

    object DismissDialog : DetectionEvent()

    object ConfirmDetection : DetectionEvent()

    object RequestPermission : DetectionEvent()

    class NotificationToggle(
        val enabled: Boolean,
    ) : DetectionEvent()

    class OpenSettings(
        val context: Context,
    ) : DetectionEvent()
}
