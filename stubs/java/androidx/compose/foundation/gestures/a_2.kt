// Forwarding class for the R8-renamed name of androidx.compose.foundation.gestures.ScrollableKt (decompiled code uses it).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a_2 {
    /**
     * Modifier.scrollable(state, orientation, enabled, reverseDirection, flingBehavior,
     * interactionSource) in its default-argument form: bits 2 to 5 of mask, counted from state,
     * leave enabled true, reverseDirection false and the last two null.
     */
    @JvmStatic
    fun k(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean,
        reverseDirection: Boolean, flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?,
        mask: Int, marker: Any?,
    ): Modifier = modifier.scrollable(
        state = state,
        orientation = orientation,
        enabled = if (mask and 4 != 0) true else enabled,
        reverseDirection = if (mask and 8 != 0) false else reverseDirection,
        flingBehavior = if (mask and 16 != 0) null else flingBehavior,
        interactionSource = if (mask and 32 != 0) null else interactionSource,
    )
}
