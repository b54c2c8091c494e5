// Forwarding class for the R8-renamed name of androidx.compose.ui.graphics.Brush (decompiled code uses it).
package h1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class d1_2 private constructor() {

    /** Brush.Companion */
    class a_2 internal constructor() {
        companion object {
            private val tileModes = mapOf(0 to TileMode.Clamp, 1 to TileMode.Repeated, 2 to TileMode.Mirror, 3 to TileMode.Decal)

            /**
             * Brush.linearGradient(colorStops, start, end, tileMode) with its default arguments:
             * bit 8 of mask leaves tileMode at Clamp.
             */
            @JvmStatic
            fun c(receiver: a_2, colorStops: Array<Pair<Float, Color>>, start: Long, end: Long, tileMode: Int, mask: Int, marker: Any?): Brush =
                Brush.linearGradient(
                    *colorStops,
                    start = Offset(unpackFloat1(start), unpackFloat2(start)),
                    end = Offset(unpackFloat1(end), unpackFloat2(end)),
                    tileMode = if (mask and 8 != 0) TileMode.Clamp else tileModes.getValue(tileMode)
                )

            /**
             * Brush.verticalGradient(colors, startY, endY, tileMode) with its default arguments:
             * bit 2 of mask leaves startY 0, bit 4 endY infinite, bit 8 tileMode Clamp. The
             * colours are boxed Colors.
             */
            @JvmStatic
            fun e(receiver: a_2, colors: List<*>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?): Brush =
                Brush.verticalGradient(
                    colors.map { it as Color },
                    startY = if (mask and 2 != 0) 0f else startY,
                    endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
                    tileMode = if (mask and 8 != 0) TileMode.Clamp else tileModes.getValue(tileMode)
                )
        }
    }

    companion object {
        @JvmField
        val b = a_2()
    }
}
