// Forwarding class for the R8-renamed name of androidx.compose.material.SnackbarKt (decompiled code uses it).
@file:JvmName("p1_2")

package m0

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Snackbar(modifier, action, actionOnNewLine, shape, backgroundColor, contentColor, elevation,
 * content) with Snackbar's own defaults, so the decompiled calls' masks mean the same here.
 */
@Composable
@JvmName("c")
fun c(
    modifier: Modifier = Modifier,
    action: @Composable (() -> Unit)? = null,
    actionOnNewLine: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
    backgroundColor: Color = SnackbarDefaults.backgroundColor,
    contentColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 6.dp,
    content: @Composable () -> Unit,
) {
    Snackbar(modifier, action, actionOnNewLine, shape, backgroundColor, contentColor, elevation, content)
}
