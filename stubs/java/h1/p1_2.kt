// Forwarding class for the R8-renamed name of androidx.compose.ui.graphics.ColorKt (decompiled code uses it).
package h1

import androidx.compose.ui.graphics.Color

/** The Color(...) factories, returning the packed value that the decompiled code keeps in a long. */
object p1_2 {
    /** Color(0xAARRGGBB as Long) */
    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()

    /** Color(0xAARRGGBB as Int) */
    @JvmStatic
    fun b(color: Int): Long = Color(color).value.toLong()
}
