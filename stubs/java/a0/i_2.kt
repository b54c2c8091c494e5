// Forwarding class for the R8-renamed name of androidx.compose.foundation.BorderStrokeKt (decompiled code uses it).
package a0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object i_2 {
    /** BorderStroke(width, color), the width as its dp float and the colour as its packed long */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
