// Forwarding class for the R8-renamed members of androidx.compose.ui.graphics.drawscope.ContentDrawScope (decompiled code calls them on the real scope).
package j1

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.packFloats

object c_2 {
    /** DrawScope.size, as the packed long the decompiled code holds */
    @JvmStatic
    fun b(scope: DrawScope): Long = packFloats(scope.size.width, scope.size.height)

    /** Density.toPx(Dp) */
    @JvmStatic
    fun F0(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }
}
