package app.ui.text

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * One icon at the end of a top bar. icon is an icon-font glyph; enabled shows the badge dot on it;
 * a null onClick leaves the icon without click handling. onPositioned receives the icon's layout
 * coordinates, e.g. for a tutorial placed over it.
 */
data class ToolbarAction(
    val icon: String,
    val enabled: Boolean = false,
    val onClick: (() -> Unit)? = null,
    val onPositioned: ((LayoutCoordinates) -> Unit)? = null,
)
