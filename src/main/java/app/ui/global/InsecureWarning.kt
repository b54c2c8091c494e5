/*
 * Ties a warning dialog type to the string resources for its title and message.
 */
package app.ui.global

import app.mode.DialogType
import com.evberia.messagechecker.R

sealed class InsecureWarning (
    val titleRes: Int,
    val messageRes: Int,
    val type: DialogType
) {
    object RootedInsecureWarning : InsecureWarning(
        R.string.insecure_warning_title,
        R.string.insecure_warning_msg,
        DialogType.RootedWarning
    )

    /**
     * Reuses the rooted warning's title and message, so only its dialog type differs.
     */
    object DebugInsecureWarning : InsecureWarning(
        R.string.insecure_warning_title,
        R.string.insecure_warning_msg,
        DialogType.DebugWarning
    )
}
