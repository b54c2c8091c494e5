// Forwarding class for the R8-renamed name of androidx.compose.ui.text.TextStyle (decompiled code uses it).
package e2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** TextStyle's getters whose JVM names Java cannot call. */
object g0_2 {
    /** TextStyle.fontSize, as the packed long the decompiled code holds */
    @JvmStatic
    @JvmName("l")
    fun l(style: TextStyle): TextUnit = style.fontSize
}
