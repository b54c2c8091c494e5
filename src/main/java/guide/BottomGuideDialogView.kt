package guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.global.GlobalDialogViewKt

/**
 * Kotlin entry to [GlobalDialogViewKt.BottomGuideDialogView]: a bottom guide with the title and
 * description strings, a close button running closeCallback and a primary and a secondary button
 * (each shown when its string is given), imageRes drawn above the texts. The Java view always sits
 * on the bottom edge of the screen, so imageBottomAlign (asking for that) needs nothing more.
 */
@Composable
fun BottomGuideDialogView(
    title: Int?,
    description: Int?,
    imageRes: Int? = null,
    imageBottomAlign: Boolean = false,
    closeCallback: () -> Unit,
    primaryBtnString: Int? = null,
    primaryBtnCallback: () -> Unit = {},
    secondaryBtnString: Int? = null,
    secondaryBtnCallback: () -> Unit = {},
) {
    // changed 0: the Java method compares every argument itself; defaults 1: its own padding.
    GlobalDialogViewKt.BottomGuideDialogView(
        null,
        imageRes,
        title,
        description,
        true,
        closeCallback,
        primaryBtnString,
        primaryBtnCallback,
        secondaryBtnString,
        secondaryBtnCallback,
        currentComposer,
        0,
        1
    )
}
