// Forwarding class for the default-argument constructor of androidx.compose.ui.text.SpanStyle (decompiled code uses it).
package e2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle as RealSpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object SpanStyle {
    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
     * fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
     * background, textDecoration, shadow, platformStyle) in its default-argument form, the colours
     * and text units as the packed longs the decompiled code holds: each set bit of mask, counted
     * from the first parameter, leaves that one at SpanStyle's default (unspecified or null). The
     * draw style (bit 15) is left at its default.
     */
    @JvmStatic
    @JvmName("create")
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
        textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?, drawStyle: Any?,
        mask: Int, marker: Any?,
    ): RealSpanStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        fun colorOf(bit: Int, packed: Long) = if (given(bit)) Color(packed.toULong()) else Color.Unspecified
        fun unitOf(bit: Int, packed: Long): TextUnit {
            // The unit type sits in the high 32 bits (1 sp, 2 em), the float bits of the value in the low 32.
            val type = when (packed ushr 32) {
                1L -> TextUnitType.Sp
                2L -> TextUnitType.Em
                else -> return TextUnit.Unspecified
            }
            return if (given(bit)) TextUnit(Float.fromBits(packed.toInt()), type) else TextUnit.Unspecified
        }
        return RealSpanStyle(
            color = colorOf(0, color),
            fontSize = unitOf(1, fontSize),
            fontWeight = fontWeight.takeIf { given(2) },
            fontStyle = fontStyle.takeIf { given(3) },
            fontSynthesis = fontSynthesis.takeIf { given(4) },
            fontFamily = fontFamily.takeIf { given(5) },
            fontFeatureSettings = fontFeatureSettings.takeIf { given(6) },
            letterSpacing = unitOf(7, letterSpacing),
            baselineShift = baselineShift.takeIf { given(8) },
            textGeometricTransform = textGeometricTransform.takeIf { given(9) },
            localeList = localeList.takeIf { given(10) },
            background = colorOf(11, background),
            textDecoration = textDecoration.takeIf { given(12) },
            shadow = shadow.takeIf { given(13) },
            platformStyle = platformStyle.takeIf { given(14) },
        )
    }
}
