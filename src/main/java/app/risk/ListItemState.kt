/*
 * Holds swipe state for one list item, starting at anchor 0 and accepting every requested change.
 */
package app.risk

import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState

data class ListItemState(
    var swipeableState: SwipeableState<Int> = SwipeableState(
        initialValue = 0,
        animationSpec = SwipeableDefaults.AnimationSpec,
        confirmStateChange = { true }
    )
)
