// Forwarding class for the value-class members of androidx.compose.ui.text.style.TextAlign (decompiled code uses them).
package p2

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

/**
 * TextAlign as the decompiled code holds it: the Int inside the value class (which is also its
 * hashCode), boxed into the real TextAlign where a nullable one is passed.
 */
class TextAlign private constructor() {
    /** The companion under its R8 name b, its getters under theirs. */
    class b_2 internal constructor() {
        /** Start */
        fun f(): Int = RealTextAlign.Start.hashCode()
    }

    companion object {
        @JvmField
        val b = b_2()

        /** Center, under its R8 name */
        fun a(): Int = RealTextAlign.Center.hashCode()

        /** TextAlign(value) boxed, under its R8 name */
        @JvmStatic
        @JvmName("g")
        fun g(value: Int): RealTextAlign? = boxImpl(value)

        fun getCenter(): Int = RealTextAlign.Center.hashCode()

        /** Start, under its R8 name */
        fun f(): Int = RealTextAlign.Start.hashCode()

        /** TextAlign(value) boxed (a nullable value class is passed as its box) */
        @JvmStatic
        @JvmName("boxImpl")
        fun boxImpl(value: Int): RealTextAlign? = RealTextAlign.values().first { it.hashCode() == value }
    }
}
