// Forwarding class for the R8-renamed name of androidx.compose.material.ColorsKt (decompiled code uses it).
package m0

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * lightColors and darkColors in their default-argument form: each set bit of mask, counted from
 * the first parameter, leaves that colour at the library's default.
 */
object m_2 {
    /** lightColors(...) */
    @JvmStatic
    fun d(
        primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
        surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
        onError: Long, mask: Int, marker: Any?,
    ): Colors {
        val defaults = lightColors()
        fun pick(bit: Int, given: Long, default: Color) = if (mask and (1 shl bit) != 0) default else Color(given.toULong())
        return lightColors(
            primary = pick(0, primary, defaults.primary),
            primaryVariant = pick(1, primaryVariant, defaults.primaryVariant),
            secondary = pick(2, secondary, defaults.secondary),
            secondaryVariant = pick(3, secondaryVariant, defaults.secondaryVariant),
            background = pick(4, background, defaults.background),
            surface = pick(5, surface, defaults.surface),
            error = pick(6, error, defaults.error),
            onPrimary = pick(7, onPrimary, defaults.onPrimary),
            onSecondary = pick(8, onSecondary, defaults.onSecondary),
            onBackground = pick(9, onBackground, defaults.onBackground),
            onSurface = pick(10, onSurface, defaults.onSurface),
            onError = pick(11, onError, defaults.onError),
        )
    }

    /** darkColors(...); an omitted secondaryVariant is the secondary colour, as in darkColors. */
    @JvmStatic
    fun h(
        primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
        surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
        onError: Long, mask: Int, marker: Any?,
    ): Colors {
        val defaults = darkColors()
        fun pick(bit: Int, given: Long, default: Color) = if (mask and (1 shl bit) != 0) default else Color(given.toULong())
        val secondaryColor = pick(2, secondary, defaults.secondary)
        return darkColors(
            primary = pick(0, primary, defaults.primary),
            primaryVariant = pick(1, primaryVariant, defaults.primaryVariant),
            secondary = secondaryColor,
            secondaryVariant = pick(3, secondaryVariant, secondaryColor),
            background = pick(4, background, defaults.background),
            surface = pick(5, surface, defaults.surface),
            error = pick(6, error, defaults.error),
            onPrimary = pick(7, onPrimary, defaults.onPrimary),
            onSecondary = pick(8, onSecondary, defaults.onSecondary),
            onBackground = pick(9, onBackground, defaults.onBackground),
            onSurface = pick(10, onSurface, defaults.onSurface),
            onError = pick(11, onError, defaults.onError),
        )
    }
}
