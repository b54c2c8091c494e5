package ui.util.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LiveData
import model.SettingDialogState

/**
 * Kotlin entry to the Java composable [MiddleDialogKt.showConfirmDialog]: a dialog with title,
 * message, a confirm button and, when dismissText is given, a dismiss button. An argument left
 * null takes the Java method's default (confirm text R.string.ok, no dismiss button, no action).
 */
@Composable
fun showConfirmDialog(
    title: String,
    message: String,
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    dismissText: String? = null,
    onDismiss: (() -> Unit)? = null,
) {
    val defaults = (if (confirmText == null) 4 else 0) or
        (if (onConfirm == null) 8 else 0) or
        (if (dismissText == null) 16 else 0) or
        (if (onDismiss == null) 32 else 0)
    // changed 0: the Java method compares every argument itself.
    MiddleDialogKt.showConfirmDialog(
        title, message, confirmText, onConfirm, dismissText, onDismiss, currentComposer, 0, defaults
    )
}

/**
 * Kotlin entry to the Java composable [MiddleDialogKt.showSettingConfirmDialog]: while
 * settingDialog holds a state, shows it as a confirm dialog; both buttons end with dismiss.
 */
@Composable
fun showSettingConfirmDialog(settingDialog: LiveData<SettingDialogState?>, dismiss: () -> Unit) {
    MiddleDialogKt.showSettingConfirmDialog(settingDialog, dismiss, currentComposer, 0)
}
