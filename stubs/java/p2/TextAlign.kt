// Forwarding class for the value-class members of androidx.compose.ui.text.style.TextAlign (decompiled code uses them).
package p2

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

/**
 * TextAlign as the decompiled code holds it: the Int inside the value class (which is also its
 * hashCode), boxed into the real TextAlign where a nullable one is passed.
 */
class TextAlign private constructor() {
    companion object {
        fun getCenter(): Int = RealTextAlign.Center.hashCode()

        /** TextAlign(value) boxed (a nullable value class is passed as its box) */
        @JvmStatic
        @JvmName("boxImpl")
        fun boxImpl(value: Int): RealTextAlign? = RealTextAlign.values().first { it.hashCode() == value }
    }
}
