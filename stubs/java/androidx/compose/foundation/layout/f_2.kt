// Forwarding class for the R8-renamed name of androidx.compose.foundation.layout.SizeKt (decompiled code uses it).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers, the sizes given as the dp floats the decompiled code holds. */
object f_2 {
    /** Modifier.fillMaxSize(fraction) in its default-argument form: bit 1 of mask leaves the fraction 1. */
    @JvmStatic
    fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

    /** Modifier.fillMaxWidth(fraction) in its default-argument form: bit 1 of mask leaves the fraction 1. */
    @JvmStatic
    fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    /** Modifier.height(height) */
    @JvmStatic
    fun i(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.heightIn(min, max) in its default-argument form: bits 1 and 2 of mask leave that bound unspecified. */
    @JvmStatic
    fun k(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else Dp(min),
            max = if (mask and 2 != 0) Dp.Unspecified else Dp(max),
        )

    /** Modifier.width(width) */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.fillMaxHeight(fraction) in its default-argument form: bit 1 of mask leaves the fraction 1. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)

    /** Modifier.size(width, height) */
    @JvmStatic
    fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
}
