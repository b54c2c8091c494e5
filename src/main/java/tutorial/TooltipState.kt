package tutorial

import androidx.compose.ui.geometry.Rect

/**
 * Which tooltip of the main page is showing, with the root bounds of the element it points at.
 * Only one shows at a time.
 */
sealed class TooltipState {

    object Hidden : TooltipState()

    data class Top(val bounds: Rect) : TooltipState()

    data class Center(val bounds: Rect) : TooltipState()

    data class RecentApp(val bounds: Rect) : TooltipState()

    data class Start(val bounds: Rect) : TooltipState()
}
