@file:JvmName("ThemeLocals")

package app.theme

import androidx.compose.runtime.compositionLocalOf

/**
 * The theme values a screen reads with LocalX.current. Without a provider above it, each one
 * gives its default instance, the same one MCTheme provides.
 */
val LocalAppColors = compositionLocalOf { DefaultAppColors }

val LocalAppTypography = compositionLocalOf { DefaultAppTypography }

val LocalAppShapes = compositionLocalOf { DefaultAppShapes }

val LocalAppDimens = compositionLocalOf { DefaultAppDimens }
