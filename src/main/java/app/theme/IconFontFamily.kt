package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.evberia.messagechecker.R

/** The font whose glyphs are the app's icons; the icon strings (R.string.icon_*) are drawn in it. */
val IconFont = FontFamily(Font(R.font.icon_fonts))
