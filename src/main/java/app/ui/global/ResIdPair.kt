/*
 * Pairs title and message string resource ids; the scam-detection pair is the only one defined.
 */
package app.ui.global

import com.evberia.messagechecker.R

sealed class ResIdPair(
    val titleRes: Int,
    val messageRes: Int
) {
    object ScamDetectionResIds : ResIdPair(
        R.string.check_dialog_title_scam_detection,
        R.string.check_dialog_message_scam_detection
    )
}
