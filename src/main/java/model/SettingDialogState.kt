package model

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
)
