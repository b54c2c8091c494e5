package model

import android.content.Context
import app.rating.SettingsStore
import com.evberia.messagechecker.R

/**
 * A settings confirmation dialog as showSettingConfirmDialog shows it: title, message, a confirm
 * button (confirmText) that runs onConfirm before the dialog is dismissed, and a cancel button
 * (cancelText) that only dismisses it.
 */
data class SettingDialogState(
    val title: String,
    val message: String,
    val confirmText: String,
    val cancelText: String,
    val onConfirm: () -> Unit,
) {

    /**
     * The dialog that asks before a setting is turned off: its texts are those of the setting
     * type, its confirm runs the action set with setOnConfirm.
     */
    class Builder(private val context: Context) {
        private var type: SettingsStore.SettingType = SettingsStore.SettingType.AcceptNotify
        private var onConfirm: () -> Unit = {}

        fun setType(type: SettingsStore.SettingType) = apply { this.type = type }

        fun setOnConfirm(onConfirm: () -> Unit) = apply { this.onConfirm = onConfirm }

        fun build(): SettingDialogState {
            val (title, message) = when (type) {
                SettingsStore.SettingType.Detection ->
                    R.string.setting_dialog_off_detection_title to R.string.setting_dialog_off_detection_message
                SettingsStore.SettingType.UrlScan ->
                    R.string.setting_dialog_off_url_scan_title to R.string.setting_dialog_off_url_scan_message
                SettingsStore.SettingType.CryptoAddressDetection ->
                    R.string.setting_dialog_off_crypto_title to R.string.setting_dialog_off_crypto_message
                SettingsStore.SettingType.PopupAll ->
                    R.string.setting_dialog_off_popup_title to R.string.setting_dialog_off_popup_message
                SettingsStore.SettingType.AcceptNotify ->
                    R.string.setting_dialog_off_notify_title to R.string.setting_dialog_off_notify_message
            }
            return SettingDialogState(
                title = context.getString(title),
                message = context.getString(message),
                confirmText = context.getString(R.string.setting_dialog_off_yes),
                cancelText = context.getString(R.string.setting_dialog_off_no),
                onConfirm = onConfirm,
            )
        }
    }
}
