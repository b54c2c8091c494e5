// Forwarding class for the R8-renamed name of androidx.compose.ui.text.style.TextOverflow (decompiled code uses it).
package p2

import androidx.compose.ui.text.style.TextOverflow

/** TextOverflow as the decompiled code holds it: the Int inside the value class (which is also its hashCode). */
class q_2 private constructor() {

    /** TextOverflow.Companion: b is Ellipsis. */
    class a_2 internal constructor() {
        fun b(): Int = TextOverflow.Ellipsis.hashCode()
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
