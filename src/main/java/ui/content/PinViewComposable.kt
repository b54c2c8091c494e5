package ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Kotlin entry to the Java composable [PinViewKt.PinView]: the pin glyph in color at fontSize
 * (isSelected: shown as pinned); a tap opens its unpin row, which runs onClick.
 */
@Composable
fun PinView(
    color: Color,
    isSelected: Boolean,
    fontSize: TextUnit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // changed 0: the Java method compares every argument itself; defaults 0: all are given.
    PinViewKt.PinView(
        modifier, color.value.toLong(), isSelected, fontSize.packed(), onClick, currentComposer, 0, 0
    )
}

// The Java method takes the TextUnit unboxed: the unit type in the high 32 bits (1 sp, 2 em,
// 0 unspecified) and the float bits of the value in the low 32 bits.
private fun TextUnit.packed(): Long {
    val unitType = when (type) {
        TextUnitType.Sp -> 1L
        TextUnitType.Em -> 2L
        else -> 0L
    }
    return (unitType shl 32) or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
}
