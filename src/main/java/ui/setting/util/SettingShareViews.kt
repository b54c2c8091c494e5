package ui.setting.util

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

// Kotlin entries to the Java setting rows in SettingShareViewKt. changed 0: the Java method
// compares every argument itself; the defaults mask names the arguments left to the Java method's
// defaults (the theme's styles and colours).

/** [SettingShareViewKt.SettingBubbleContainer]: content in the theme's bubble shape and background. */
@Composable
fun SettingBubbleContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val javaContent = content.asJava()
    SettingShareViewKt.SettingBubbleContainer(
        modifier,
        tk.Function2<Composer, Int, Unit> { composer, changed -> javaContent(composer, changed) },
        currentComposer,
        0,
        0,
    )
}

/** [SettingShareViewKt.SettingSubTitle]: a section title; textStyle null takes the theme's body style. */
@Composable
fun SettingSubTitle(modifier: Modifier = Modifier, text: String, textStyle: TextStyle? = null) {
    // Defaults 4 and 8: the style (when not given) and the colour.
    val defaults = (if (textStyle == null) 4 else 0) or 8
    SettingShareViewKt.SettingSubTitle(modifier, text, textStyle, 0L, currentComposer, 0, defaults)
}

/** [SettingShareViewKt.SettingTextItem]: a clickable row with one line of text. */
@Composable
fun SettingTextItem(modifier: Modifier = Modifier, title: String, onClick: () -> Unit) {
    // Defaults 4 and 8: the style and the colour.
    SettingShareViewKt.SettingTextItem(modifier, title, null, 0L, tk.Function0 { onClick() }, currentComposer, 0, 4 or 8)
}

/** [SettingShareViewKt.SettingTextAndMessageItem]: a clickable row with a text and a message under it. */
@Composable
fun SettingTextAndMessageItem(modifier: Modifier = Modifier, title: String, message: String, onClick: () -> Unit) {
    // Defaults 8, 16 and 32: the style and the two colours.
    SettingShareViewKt.SettingTextAndMessageItem(
        modifier, title, message, null, 0L, 0L, tk.Function0 { onClick() }, currentComposer, 0, 8 or 16 or 32,
    )
}

/** [SettingShareViewKt.SettingList]: a list in a setting bubble; content adds its items. */
@Composable
fun SettingList(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    SettingShareViewKt.SettingList(modifier, tk.Function1<LazyListScope, Unit> { it.content() }, currentComposer, 0, 0)
}

/**
 * [SettingShareViewKt.TextSwitch]: a row with an optional icon, the headline, an optional
 * subtitle and a switch.
 */
@Composable
fun TextSwitch(
    modifier: Modifier = Modifier,
    headline: String,
    subtitle: String = "",
    leadingIcon: Painter? = null,
    checkedState: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Default 64: no click of its own on the row.
    SettingShareViewKt.TextSwitch(
        modifier, headline, subtitle, leadingIcon, checkedState,
        tk.Function1<Boolean, Unit> { onCheckedChange(it) }, null, currentComposer, 0, 64,
    )
}

/** [TextSwitch] with only its text and the switch, as the detection settings name them. */
@JvmName("TextSwitchWithText")
@Composable
fun TextSwitch(modifier: Modifier = Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    TextSwitch(modifier = modifier, headline = text, checkedState = checked, onCheckedChange = onCheckedChange)
}

// A composable lambda is compiled to a Function2 taking the Composer and the changed mask, which
// is what the Java composables take and call.
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private fun (@Composable () -> Unit).asJava(): (Composer, Int) -> Unit = this as (Composer, Int) -> Unit
