/*
 * Holds the icon string, colour and message text shown for a risky level.
 */
package app.risk

import androidx.compose.ui.graphics.Color

data class ShowInfo(val icon: String, val color: Color, val text: String)
