// Forwarding class for the R8-renamed members of androidx.compose.foundation.layout.PaddingKt (decompiled code uses it).
package d0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding modifiers, the sizes given as the dp floats the decompiled code holds. */
object PaddingKt {
    /** PaddingValues(start, top, end, bottom) */
    @JvmStatic
    fun d(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /**
     * Modifier.padding(start, top, end, bottom) in its default-argument form: bits 1, 2, 4 and 8
     * of mask leave that side at 0.
     */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier {
        fun side(bit: Int, given: Float) = Dp(if (mask and bit != 0) 0f else given)
        return modifier.padding(side(1, start), side(2, top), side(4, end), side(8, bottom))
    }

    /** The same default-argument form of Modifier.padding(start, top, end, bottom), under its plain name */
    @JvmStatic
    @JvmName("padding\$default")
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        m(modifier, start, top, end, bottom, mask, marker)

    /** Modifier.padding(horizontal, vertical) in its default-argument form: bits 1 and 2 of mask leave that one 0. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            horizontal = Dp(if (mask and 1 != 0) 0f else horizontal),
            vertical = Dp(if (mask and 2 != 0) 0f else vertical),
        )

    /** Modifier.padding(all) */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** PaddingValues(all) */
    @JvmStatic
    fun a(all: Float): PaddingValues = PaddingValues(Dp(all))

    /** PaddingValues(horizontal, vertical) in its default-argument form: bits 1 and 2 of mask leave that one 0. */
    @JvmStatic
    fun c(horizontal: Float, vertical: Float, mask: Int, marker: Any?): PaddingValues =
        PaddingValues(
            horizontal = Dp(if (mask and 1 != 0) 0f else horizontal),
            vertical = Dp(if (mask and 2 != 0) 0f else vertical),
        )

    /** Modifier.padding(start, top, end, bottom) */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** Modifier.padding(paddingValues) */
    @JvmStatic
    fun h(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}
