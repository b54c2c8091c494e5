// Forwarding class for the R8-renamed name of androidx.compose.material.CardKt (decompiled code uses it).
@file:JvmName("k_2")

package m0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The clickable Card(onClick, modifier, enabled, shape, backgroundColor, contentColor, border,
 * elevation, interactionSource, content). Its defaults are Card's own, so the compiled form takes
 * the same (composer, changed, defaults) tail as the library's.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("a")
fun a(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Card(
        onClick, modifier, enabled, shape, backgroundColor, contentColor, border, elevation,
        interactionSource ?: remember { MutableInteractionSource() }, content,
    )
}
