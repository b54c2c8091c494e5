// Forwarding class for the R8-renamed name of androidx.compose.ui.graphics.drawscope.DrawScope's default-argument methods (decompiled code uses it).
package j1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object e_2 {
    /**
     * DrawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode); the set bits
     * of mask (2 topLeft, 4 size, 8 alpha, 16 style, 32 colorFilter, 64 blendMode) take the
     * defaults. Only the default blend mode is handed on.
     */
    @JvmStatic
    fun o1(
        scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
        colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?
    ) {
        require(mask and 64 != 0) { "blend mode $blendMode" }
        val left = if (mask and 2 != 0) Offset.Zero else Offset(unpackFloat1(topLeft), unpackFloat2(topLeft))
        scope.drawRect(
            brush = brush,
            topLeft = left,
            size = if (mask and 4 != 0) {
                Size(scope.size.width - left.x, scope.size.height - left.y)
            } else {
                Size(unpackFloat1(size), unpackFloat2(size))
            },
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0) Fill else style!!,
            colorFilter = if (mask and 32 != 0) null else colorFilter
        )
    }
}
