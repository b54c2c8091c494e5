// Forwarding class for the R8-renamed name of androidx.compose.ui.text.style.TextAlign (decompiled code uses it).
package p2

import androidx.compose.ui.text.style.TextAlign

/**
 * TextAlign as the decompiled code holds it: the Int inside the value class (which is also its
 * hashCode), boxed into the real TextAlign where one is passed.
 */
class i_2 private constructor() {

    /** TextAlign.Companion: a is Center, f is Start. */
    class a_2 internal constructor() {
        fun a(): Int = TextAlign.Center.hashCode()

        fun f(): Int = TextAlign.Start.hashCode()
    }

    companion object {
        @JvmField
        val b = a_2()

        /** TextAlign(value) boxed (a nullable value class is passed as its box) */
        @JvmStatic
        @JvmName("g")
        fun g(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
    }
}
