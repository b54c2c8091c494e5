// Forwarding class for the R8-renamed name of androidx.compose.ui.graphics.Color (decompiled code uses it).
package h1

import androidx.compose.ui.graphics.Color

/** Color's static members, on the packed long that the decompiled code holds. */
class n1_2 private constructor() {

    /** Color.Companion: the named colours. */
    class Named internal constructor() {
        fun a(): Long = Color.Black.value.toLong()

        fun d(): Long = Color.Transparent.value.toLong()

        fun e(): Long = Color.Unspecified.value.toLong()

        fun f(): Long = Color.White.value.toLong()
    }

    companion object {
        @JvmField
        val b = Named()

        /** Color(value), boxed (as Any, so that the JVM name stays g) */
        @JvmStatic
        fun g(color: Long): Any = Color(color.toULong())

        /**
         * Color.copy(alpha, red, green, blue) with its default arguments: bits 2, 4 and 8 of mask
         * keep red, green and blue.
         */
        @JvmStatic
        fun o(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val c = Color(color.toULong())
            return c.copy(
                alpha = if (mask and 1 != 0) c.alpha else alpha,
                red = if (mask and 2 != 0) c.red else red,
                green = if (mask and 4 != 0) c.green else green,
                blue = if (mask and 8 != 0) c.blue else blue
            ).value.toLong()
        }

        /** A boxed Color (as a State of Color holds it) as its packed long */
        @JvmStatic
        fun y(boxed: Any?): Long = (boxed as Color).value.toLong()

        /** Color.alpha */
        @JvmStatic
        fun r(color: Long): Float = Color(color.toULong()).alpha
    }
}
