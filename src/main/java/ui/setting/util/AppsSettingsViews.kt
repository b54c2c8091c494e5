package ui.setting.util

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.compose.LazyPagingItems
import app.ui.text.ButtonState
import com.evberia.messagechecker.data.table.AuthApp

/**
 * [AppsSettingsView.Content] with its title, its message, the apps with their switches and the
 * confirm button; no title icon, no scan button, a switch on for each enabled app.
 */
@Composable
fun AppsSettingsContent(
    appBarTextTitle: String,
    body: AnnotatedString,
    items: LazyPagingItems<AuthApp>,
    appIcons: SnapshotStateMap<String, Drawable>,
    onChangeEnabled: (AuthApp, Boolean) -> Unit,
    buttonState: ButtonState,
) {
    // Defaults 1, 8, 64 and 256: the title icon, the message's link click, the enabled mapper and
    // the scan button.
    AppsSettingsView.Content(
        null, appBarTextTitle, body, null, items, appIcons, null,
        tk.p_2<Any?, Any?, Any?> { app, enabled -> onChangeEnabled(app as AuthApp, enabled as Boolean) },
        null, buttonState, currentComposer, 0, 1 or 8 or 64 or 256,
    )
}
