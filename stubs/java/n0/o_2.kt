// Forwarding class for the R8-renamed name of androidx.compose.material.ripple.RippleTheme (decompiled code uses it).
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package n0

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * A RippleTheme whose two members the decompiled code overrides under their R8 names: a is
 * defaultColor (the packed colour) and b is rippleAlpha.
 */
abstract class o_2 : RippleTheme {
    abstract fun a(composer: Composer, changed: Int): Long

    abstract fun b(composer: Composer, changed: Int): RippleAlpha

    @Composable
    override fun defaultColor(): Color = Color(a(currentComposer, 0).toULong())

    @Composable
    override fun rippleAlpha(): RippleAlpha = b(currentComposer, 0)
}
