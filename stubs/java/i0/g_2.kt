// Forwarding class for the R8-renamed name of androidx.compose.foundation.shape.RoundedCornerShapeKt (decompiled code uses it).
package i0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    /** RoundedCornerShape(size: Dp), the size given as its float value */
    @JvmStatic
    fun c(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** CircleShape */
    @JvmStatic
    fun f(): RoundedCornerShape = CircleShape

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart: Dp), the sizes given as their float values */
    @JvmStatic
    fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
}
