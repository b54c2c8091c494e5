package com.evberia.messagechecker.app.ui.global

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.global.GlobalDialogViewKt

/**
 * Kotlin entry to [GlobalDialogViewKt.BottomGuideDialogView] as the selected-apps setting shows it:
 * the header image, the title and the text, with the close button only; closing runs onDismiss.
 */
@Composable
fun BottomGuideDialogView(
    padding: PaddingValues,
    headerImageResId: Int?,
    titleStrId: Int?,
    subTitleStrId: Int?,
    closeOnClickOutside: Boolean = true,
    onDismiss: () -> Unit,
) {
    // Defaults 64 to 512: no primary or secondary button.
    GlobalDialogViewKt.BottomGuideDialogView(
        padding, headerImageResId, titleStrId, subTitleStrId, closeOnClickOutside, onDismiss,
        null, null, null, null, currentComposer, 0, 64 or 128 or 256 or 512,
    )
}
