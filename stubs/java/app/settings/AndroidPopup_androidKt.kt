// Forwarding class for the R8-renamed members of androidx.compose.ui.window.AndroidPopup_androidKt (decompiled code uses it).
@file:JvmName("AndroidPopup_androidKt")

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Popup(alignment, offset, onDismissRequest, properties, content). Its defaults are Popup's own,
 * so the compiled form takes the same (composer, changed, defaults) tail as the library's. content
 * is the compiled composable lambda (a Function2 of composer and changed) that the decompiled
 * code builds.
 */
@Composable
@JvmName("c")
fun c(
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset(0, 0),
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: Function2<*, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    Popup(alignment, offset, onDismissRequest, properties, content as @Composable () -> Unit)
}
