// Forwarding class for the R8-renamed name of androidx.compose.ui.layout.LayoutCoordinatesKt (decompiled code uses it).
package u1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

object r_2 {
    /** positionInRoot: the top-left corner of the layout in the root's coordinates */
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Offset = coordinates.positionInRoot()
}
