// Forwarding class for the R8-renamed name of androidx.compose.ui.graphics.TileMode (decompiled code uses it).
package h1

import androidx.compose.ui.graphics.TileMode

/** TileMode as the decompiled code holds it: the Int inside the value class (which is also its hashCode). */
class r4_2 private constructor() {

    /** TileMode.Companion: a is Clamp. */
    class a_2 internal constructor() {
        fun a(): Int = TileMode.Clamp.hashCode()
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
