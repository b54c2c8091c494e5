package layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

/**
 * Holds Constraints by main and cross axis instead of width and height. Values are copied
 * unchanged, without clamping, so any min/max relationship comes straight from the source
 * Constraints.
 */
data class OrientationIndependentConstraints(
    val mainAxisMin: Int,
    val mainAxisMax: Int,
    val crossAxisMin: Int,
    val crossAxisMax: Int
) {
    // Horizontal maps width to the main axis and height to the cross axis; otherwise the reverse.
    constructor(constraints: Constraints, orientation: Orientation) : this(
        if (orientation == Orientation.Horizontal) constraints.minWidth else constraints.minHeight,
        if (orientation == Orientation.Horizontal) constraints.maxWidth else constraints.maxHeight,
        if (orientation == Orientation.Horizontal) constraints.minHeight else constraints.minWidth,
        if (orientation == Orientation.Horizontal) constraints.maxHeight else constraints.maxWidth
    )
}
