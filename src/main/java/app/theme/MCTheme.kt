package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Kotlin entry to the Java composable [ThemeKt.MCTheme]: the app's palette, dimens, shapes,
 * ripple and Material theme around content.
 */
@Composable
fun MCTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // changed 0: the Java method compares content itself; defaults 0: both arguments are given.
    ThemeKt.MCTheme(darkTheme, content.asJava(), currentComposer, 0, 0)
}

/** Kotlin entry to the Java composable [ThemeKt.WidgetTheme]: the app's colours around Glance content. */
@Composable
fun WidgetTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    ThemeKt.WidgetTheme(darkTheme, content.asJava(), currentComposer, 0, 0)
}

// A composable lambda is compiled to a Function2 taking the Composer and the changed mask, which
// is what the Java composables take and call.
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private fun (@Composable () -> Unit).asJava(): (Composer, Int) -> Unit = this as (Composer, Int) -> Unit
