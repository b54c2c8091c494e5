// Forwarding class for the R8-renamed name of androidx.compose.ui.geometry.SizeKt (decompiled code uses it).
package g1

import androidx.compose.ui.util.packFloats

object m_2 {
    /** Size(width, height), as the packed long the decompiled code holds */
    @JvmStatic
    fun a(width: Float, height: Float): Long = packFloats(width, height)
}
