// Forwarding class for the R8-renamed name of androidx.compose.ui.graphics.SolidColor (decompiled code uses it).
package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object o4_2 {
    /** SolidColor(color), the colour given as its packed long */
    @JvmStatic
    fun a(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
