// Forwarding class for the R8-renamed name of androidx.compose.ui.graphics.Color (decompiled code uses it).
package h1

import androidx.compose.ui.graphics.Color

/** Color's static members, on the packed long that the decompiled code holds. */
class n1_2 private constructor() {

    /** Color.Companion: the named colours. */
    class Named internal constructor() {
        fun a(): Long = Color.Black.value.toLong()

        fun d(): Long = Color.Transparent.value.toLong()

        fun f(): Long = Color.White.value.toLong()
    }

    companion object {
        @JvmField
        val b = Named()

        /** Color.alpha */
        @JvmStatic
        fun r(color: Long): Float = Color(color.toULong()).alpha
    }
}
