// Forwarding class for the half-renamed members of androidx.compose.foundation.shape.RoundedCornerShapeKt (decompiled code uses it).
package i0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedCornerShapeKt {
    /** RoundedCornerShape(size: Dp), the size given as its float value */
    @JvmStatic
    fun c(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /**
     * RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in its default-argument form,
     * the sizes as dp floats: bits 1, 2, 4 and 8 of mask leave that corner at 0.
     */
    @JvmStatic
    fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?): RoundedCornerShape {
        fun corner(bit: Int, given: Float) = Dp(if (mask and bit != 0) 0f else given)
        return RoundedCornerShape(corner(1, topStart), corner(2, topEnd), corner(4, bottomEnd), corner(8, bottomStart))
    }

    @JvmStatic
    fun getCircleShape(): RoundedCornerShape = CircleShape

    /** CircleShape, under its R8 name */
    @JvmStatic
    fun f(): RoundedCornerShape = CircleShape
}
