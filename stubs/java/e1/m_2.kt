// Forwarding class for the R8-renamed name of androidx.compose.ui.draw.ShadowKt (decompiled code uses it).
package e1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object m_2 {
    /**
     * Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) in its default-argument form:
     * bit 2 of mask leaves the shape a rectangle, bit 4 clip as elevation > 0, bits 8 and 16 the
     * default shadow colour. Colours are the packed longs the decompiled code holds.
     */
    @JvmStatic
    fun b(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long, mask: Int, marker: Any?): Modifier =
        modifier.shadow(
            elevation = Dp(elevation),
            shape = if (mask and 2 != 0 || shape == null) RectangleShape else shape,
            clip = if (mask and 4 != 0) elevation > 0f else clip,
            ambientColor = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            spotColor = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
