// Forwarding class for the R8-renamed name of androidx.compose.material.DividerKt (decompiled code uses it).
package m0

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object x_2 {
    /**
     * Divider(modifier, color, thickness, startIndent), the colour as its packed long and the sizes
     * as their dp floats; an omitted start indent is 0.
     */
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(modifier: Modifier, color: Long, thickness: Float, startIndent: Float = 0f) {
        Divider(modifier, Color(color.toULong()), Dp(thickness), Dp(startIndent))
    }
}
