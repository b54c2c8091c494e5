// Forwarding class for the R8-renamed name of androidx.compose.ui.text.TextStyle (decompiled code uses it).
package e2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** TextStyle's members whose JVM names Java cannot call. */
object g0_2 {
    /** TextStyle.fontSize, as the packed long the decompiled code holds */
    @JvmStatic
    @JvmName("l")
    fun l(style: TextStyle): TextUnit = style.fontSize

    /**
     * style.copy(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
     * fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
     * background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight,
     * textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion) in its
     * default-argument form: each set bit of mask, counted from color, keeps the style's own value.
     * Colours and text units are the packed longs the decompiled code holds.
     */
    @JvmStatic
    @JvmName("c")
    fun c(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long,
        baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
        background: Long, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?,
        textAlign: TextAlign?, textDirection: TextDirection?, lineHeight: Long, textIndent: TextIndent?,
        platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak?,
        hyphens: Hyphens?, textMotion: TextMotion?, mask: Int, marker: Any?,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        fun colorOf(packed: Long) = Color(packed.toULong())
        fun unitOf(packed: Long): TextUnit {
            // The unit type sits in the high 32 bits (1 sp, 2 em), the float bits of the value in the low 32.
            val type = when (packed ushr 32) {
                1L -> TextUnitType.Sp
                2L -> TextUnitType.Em
                else -> return TextUnit.Unspecified
            }
            return TextUnit(Float.fromBits(packed.toInt()), type)
        }
        return style.copy(
            color = if (given(0)) colorOf(color) else style.color,
            fontSize = if (given(1)) unitOf(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle else style.fontStyle,
            fontSynthesis = if (given(4)) fontSynthesis else style.fontSynthesis,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else style.fontFeatureSettings,
            letterSpacing = if (given(7)) unitOf(letterSpacing) else style.letterSpacing,
            baselineShift = if (given(8)) baselineShift else style.baselineShift,
            textGeometricTransform = if (given(9)) textGeometricTransform else style.textGeometricTransform,
            localeList = if (given(10)) localeList else style.localeList,
            background = if (given(11)) colorOf(background) else style.background,
            textDecoration = if (given(12)) textDecoration else style.textDecoration,
            shadow = if (given(13)) shadow else style.shadow,
            drawStyle = if (given(14)) drawStyle else style.drawStyle,
            textAlign = if (given(15)) textAlign ?: TextAlign.Unspecified else style.textAlign,
            textDirection = if (given(16)) textDirection ?: TextDirection.Unspecified else style.textDirection,
            lineHeight = if (given(17)) unitOf(lineHeight) else style.lineHeight,
            textIndent = if (given(18)) textIndent else style.textIndent,
            platformStyle = if (given(19)) platformStyle else style.platformStyle,
            lineHeightStyle = if (given(20)) lineHeightStyle else style.lineHeightStyle,
            lineBreak = if (given(21)) lineBreak ?: LineBreak.Unspecified else style.lineBreak,
            hyphens = if (given(22)) hyphens ?: Hyphens.Unspecified else style.hyphens,
            textMotion = if (given(23)) textMotion else style.textMotion,
        )
    }
}
