// Forwarding class for the R8-renamed name of androidx.compose.ui.geometry.OffsetKt (decompiled code uses it).
package g1

import androidx.compose.ui.util.packFloats

object g_2 {
    /** Offset(x, y), as the packed long the decompiled code holds */
    @JvmStatic
    fun a(x: Float, y: Float): Long = packFloats(x, y)
}
