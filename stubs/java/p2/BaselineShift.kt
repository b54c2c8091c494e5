// Forwarding class for the value-class members of androidx.compose.ui.text.style.BaselineShift (decompiled code uses them).
package p2

import androidx.compose.ui.text.style.BaselineShift as RealBaselineShift

/** BaselineShift as the decompiled code holds it: its multiplier, boxed where a BaselineShift is passed. */
object BaselineShift {
    @JvmStatic
    fun constructorImpl(multiplier: Float): Float = multiplier

    /** BaselineShift(multiplier) boxed (a nullable value class is passed as its box) */
    @JvmStatic
    @JvmName("boxImpl")
    fun boxImpl(multiplier: Float): RealBaselineShift? = RealBaselineShift(multiplier)

    /** BaselineShift(multiplier) boxed, under its R8 name */
    @JvmStatic
    @JvmName("b")
    fun b(multiplier: Float): RealBaselineShift? = RealBaselineShift(multiplier)

    /** BaselineShift(multiplier), under its R8 name */
    @JvmStatic
    fun c(multiplier: Float): Float = multiplier
}
