// Forwarding class for the half-renamed name p2.TextOverflow of androidx.compose.ui.text.style.TextOverflow (decompiled code uses it).
package p2

import androidx.compose.ui.text.style.TextOverflow as RealTextOverflow

/** TextOverflow as the decompiled code holds it: the Int inside the value class (also its hash code). */
class TextOverflow private constructor() {
    /** The companion under its R8 name a, its getters under theirs. */
    class a_2 internal constructor() {
        /** Ellipsis */
        fun b(): Int = RealTextOverflow.Ellipsis.hashCode()
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
