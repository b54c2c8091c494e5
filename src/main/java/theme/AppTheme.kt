@file:JvmName("AppThemeKt")

package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** The theme's colours under the name the detail page's Java views read them by. */
val LocalColors: ProvidableCompositionLocal<AppColors> get() = LocalAppColors

/** The theme's text styles under the name the detail page's Java views read them by. */
val LocalTypography: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
