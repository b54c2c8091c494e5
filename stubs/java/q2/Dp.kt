// Forwarding class for the R8-renamed members of androidx.compose.ui.unit.Dp (decompiled code uses it).
package q2

import androidx.compose.ui.unit.Dp as RealDp

/**
 * A Dp as the decompiled code holds it: the float inside the value class, or (where it is compared
 * or passed as an object) this box of it, whose u() gives the float back.
 */
class Dp private constructor(private val value: Float) : Comparable<Dp> {
    /** The float inside (the value class's unbox-impl) */
    fun u(): Float = value

    override fun compareTo(other: Dp): Int = RealDp(value).compareTo(RealDp(other.value))

    override fun equals(other: Any?): Boolean = other is Dp && RealDp(value) == RealDp(other.value)

    override fun hashCode(): Int = RealDp(value).hashCode()

    override fun toString(): String = RealDp(value).toString()

    companion object {
        /** Dp(value), as the float the decompiled code holds */
        @JvmStatic
        fun p(value: Float): Float = RealDp(value).value

        /** The same, under the value class's constructor name */
        @JvmStatic
        fun constructorImpl(value: Float): Float = RealDp(value).value

        /** The boxed Dp (the value class's box-impl) */
        @JvmStatic
        fun k(value: Float): Dp = Dp(value)
    }
}
