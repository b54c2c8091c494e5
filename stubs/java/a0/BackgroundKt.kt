// Forwarding class for the R8-renamed members of androidx.compose.foundation.BackgroundKt (decompiled code uses it).
package a0

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BackgroundKt {
    /**
     * Modifier.background(color, shape) in its default-argument form: bit 2 of mask leaves the
     * shape a rectangle. The colour is the packed long the decompiled code holds.
     */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
        modifier.background(Color(color.toULong()), if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** Modifier.background(color, shape), the colour as its packed long */
    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /**
     * Modifier.background(brush, shape, alpha) in its default-argument form: bit 2 of mask leaves
     * the shape a rectangle, bit 4 the alpha 1.
     */
    @JvmStatic
    fun b(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, if (mask and 4 != 0) 1f else alpha)
}
