// Forwarding class for the R8-renamed members of androidx.compose.ui.unit.Dp (decompiled code uses it).
package q2

import androidx.compose.ui.unit.Dp as RealDp

object Dp {
    /** Dp(value), as the float the decompiled code holds */
    @JvmStatic
    fun p(value: Float): Float = RealDp(value).value

    /** The same, under the value class's constructor name */
    @JvmStatic
    fun constructorImpl(value: Float): Float = RealDp(value).value
}
