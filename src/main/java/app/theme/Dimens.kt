package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed sizes of dialogs and buttons, read through AppTheme.dimens.
 */
class Dimens(
    @get:JvmName("getDialogPadding") val dialogPadding: Dp = 24.dp,
    @get:JvmName("getButtonHeight") val buttonHeight: Dp = 48.dp,
    @get:JvmName("getButtonCornerRadius") val buttonCornerRadius: Dp = 24.dp,
    @get:JvmName("getSpacing") val spacing: Dp = 16.dp,
)

val DefaultDimens = Dimens()

/** This size in pixels at the screen's current density. */
@Composable
@JvmName("toPx")
fun Dp.toPx(): Float = value * LocalDensity.current.density

@Composable
fun dpToPx(dp: Dp): Float = dp.toPx()

/** A length in pixels as dp at the screen's current density. */
@Composable
fun Float.toDpFromFloat(): Dp = (this / LocalDensity.current.density).dp

@Composable
fun Int.pxToDp(): Dp = (this / LocalDensity.current.density).dp
