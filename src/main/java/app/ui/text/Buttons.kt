package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Kotlin entries to the Java button composables in ButtonKt. changed 0: the Java method compares
// every argument itself; the defaults mask names the arguments left to the Java method's defaults.

/** [ButtonKt.PrimaryStandardButton]: the primary-coloured text button. */
@Composable
fun PrimaryStandardButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ButtonKt.PrimaryStandardButton(modifier, text, enabled, tk.Function0 { onClick() }, currentComposer, 0, 0)
}

/** [ButtonKt.SecondaryStandardButton]: the secondary-coloured text button. */
@Composable
fun SecondaryStandardButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    ButtonKt.SecondaryStandardButton(modifier, text, enabled, tk.Function0 { onClick() }, currentComposer, 0, 0)
}

/**
 * [ButtonKt.OutlineButton] with its default colours (the theme's primary for border and text) and
 * enabled.
 */
@Composable
fun OutlineButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Defaults 4, 8 and 32: borderColor, contentColor and enabled.
    ButtonKt.OutlineButton(modifier, text, 0L, 0L, tk.Function0 { onClick() }, false, currentComposer, 0, 4 or 8 or 32)
}

/** [ButtonKt.FloatingActionButton]: the round button showing the icon-font glyph icon at its default size. */
@Composable
fun FloatingActionButton(
    modifier: Modifier = Modifier,
    icon: String,
    onClick: () -> Unit,
) {
    // Defaults 4 and 8: the glyph size and the button width.
    ButtonKt.FloatingActionButton(modifier, icon, 0L, 0f, tk.Function0 { onClick() }, currentComposer, 0, 4 or 8)
}
