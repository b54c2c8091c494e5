package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The app's text styles, provided through LocalAppTypography. Colours are left unset: each screen
 * sets its colour from AppColors. The properties in the body are the names screens use for a
 * role, each reading one of the constructor's styles.
 */
class AppTypography(
    val headline: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
    val title: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold),
    val subtitle: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium),
    val body: TextStyle = TextStyle(fontSize = 15.sp, lineHeight = 22.sp),
    val bodyLarge: TextStyle = TextStyle(fontSize = 17.sp, lineHeight = 24.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    val summary: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val label: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium),
    val largeLabel: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
    val sectionTitle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold),
    val button: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold),
    val link: TextStyle = body.copy(textDecoration = TextDecoration.Underline),
) {
    val h2: TextStyle get() = title
    val titleStyle: TextStyle get() = title
    val itemTitle: TextStyle get() = subtitle
    val subtitleStyle: TextStyle get() = subtitle
    val b1: TextStyle get() = body
    val bodyStyle: TextStyle get() = body
    val content: TextStyle get() = body
    val contentStyle: TextStyle get() = body
    val message: TextStyle get() = body
    val description: TextStyle get() = bodyMedium
    val tipTextStyle: TextStyle get() = bodyMedium
    val captionStyle: TextStyle get() = caption
    val info: TextStyle get() = caption
    val labelStyle: TextStyle get() = label
    val sectionTitleStyle: TextStyle get() = sectionTitle
}

val DefaultAppTypography = AppTypography()
