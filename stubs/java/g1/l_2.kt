// Forwarding class for the R8-renamed name of androidx.compose.ui.geometry.Size (decompiled code uses it).
package g1

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** Size's members, on the packed long that the decompiled code holds (width in the high half). */
object l_2 {
    /** Size.height */
    @JvmStatic
    fun g(size: Long): Float = unpackFloat2(size)

    /** Size.width */
    @JvmStatic
    fun i(size: Long): Float = unpackFloat1(size)
}
