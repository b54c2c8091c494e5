package ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Kotlin entry to the Java composable [StarViewKt.StarView]: the star glyph textRes in color at
 * fontSize, aligned by alignment; a tap runs clickAction (for R.string.icon_star through the
 * un-star popup first).
 */
@Composable
fun StarView(
    modifier: Modifier,
    color: Color,
    starred: Boolean,
    textRes: Int,
    fontSize: TextUnit,
    alignment: Alignment,
    clickAction: () -> Unit,
) {
    // changed 0: the Java method compares every argument itself; defaults 0: all are given.
    StarViewKt.StarView(
        modifier, color.value.toLong(), starred, textRes, fontSize.packedValue(), alignment, clickAction,
        currentComposer, 0, 0
    )
}

// The Java method takes the TextUnit unboxed: the unit type in the high 32 bits (1 sp, 2 em,
// 0 unspecified) and the float bits of the value in the low 32 bits.
private fun TextUnit.packedValue(): Long {
    val unitType = when (type) {
        TextUnitType.Sp -> 1L
        TextUnitType.Em -> 2L
        else -> 0L
    }
    return (unitType shl 32) or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
}
