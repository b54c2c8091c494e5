// Forwarding class for the R8-renamed name of androidx.compose.material.ButtonDefaults (decompiled code uses it).
package m0

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * ButtonDefaults' colour factories under their R8 names. Their defaults are the library's own, so
 * the compiled forms take the same (composer, changed, defaults) tail and the decompiled masks mean
 * the same here.
 */
class h_2 private constructor() {

    /** buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor) */
    @Composable
    @JvmName("a")
    fun a(
        backgroundColor: Color = MaterialTheme.colors.primary,
        contentColor: Color = contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
            .compositeOver(MaterialTheme.colors.surface),
        disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    /** outlinedButtonColors(backgroundColor, contentColor, disabledContentColor) */
    @Composable
    @JvmName("h")
    fun h(
        backgroundColor: Color = MaterialTheme.colors.surface,
        contentColor: Color = MaterialTheme.colors.primary,
        disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = ButtonDefaults.outlinedButtonColors(backgroundColor, contentColor, disabledContentColor)

    /** textButtonColors(backgroundColor, contentColor, disabledContentColor) */
    @Composable
    @JvmName("i")
    fun i(
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colors.primary,
        disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = ButtonDefaults.textButtonColors(backgroundColor, contentColor, disabledContentColor)

    companion object {
        /** ButtonDefaults itself */
        @JvmField
        val a = h_2()

        /** ButtonDefaults' stability bits ($stable), which a caller ORs into the $changed mask: 0, a stateless object. */
        @JvmField
        val l = 0
    }
}
