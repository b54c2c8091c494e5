// Forwarding class for the R8-renamed name of androidx.compose.ui.unit.Dp (decompiled code uses it).
package q2

import androidx.compose.ui.unit.Dp

object g_2 {
    /** Dp(value), as the float the decompiled code holds */
    @JvmStatic
    fun p(value: Float): Float = Dp(value).value
}
