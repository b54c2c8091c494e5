// Forwarding class for the R8-renamed name of androidx.compose.animation.AnimationModifierKt (decompiled code uses it).
package y

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object l_2 {
    /**
     * Modifier.animateContentSize(animationSpec, finishedListener) in its default-argument form:
     * bit 1 of mask leaves the library's spring, bit 2 no listener.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, animationSpec: FiniteAnimationSpec<IntSize>?, finishedListener: ((IntSize, IntSize) -> Unit)?, mask: Int, marker: Any?): Modifier =
        modifier.animateContentSize(
            animationSpec = if (mask and 1 != 0 || animationSpec == null) spring(visibilityThreshold = IntSize(1, 1)) else animationSpec,
            finishedListener = if (mask and 2 != 0) null else finishedListener,
        )
}
