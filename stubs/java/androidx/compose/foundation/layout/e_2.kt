// Forwarding class for the R8-renamed name of androidx.compose.foundation.layout.PaddingKt (decompiled code uses it).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding modifiers and values, the sizes given as the dp floats the decompiled code holds. */
object e_2 {
    /** PaddingValues(all) */
    @JvmStatic
    fun a(all: Float): d0.h0_2 = d0.h0_2(PaddingValues(Dp(all)))

    /** Modifier.padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** Modifier.padding(horizontal, vertical) in its default-argument form: bits 1 and 2 of mask leave that one 0. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            horizontal = Dp(if (mask and 1 != 0) 0f else horizontal),
            vertical = Dp(if (mask and 2 != 0) 0f else vertical),
        )

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** PaddingValues(start, top, end, bottom) in its default-argument form: bits 1, 2, 4 and 8 of mask leave that side 0. */
    @JvmStatic
    fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): PaddingValues {
        fun side(bit: Int, given: Float) = Dp(if (mask and bit != 0) 0f else given)
        return PaddingValues(side(1, start), side(2, top), side(4, end), side(8, bottom))
    }

    /** Modifier.padding(paddingValues) */
    @JvmStatic
    fun h(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** Modifier.padding(start, top, end, bottom) in its default-argument form: bits 1, 2, 4 and 8 of mask leave that one 0. */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start),
            Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end),
            Dp(if (mask and 8 != 0) 0f else bottom),
        )
}
