package app.favorite

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import app.risk.AuthAppProvider
import app.ui.text.ButtonState
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.ui.favorite.SettingFavoritesViewModel
import kotlinx.coroutines.flow.StateFlow
import ui.setting.util.AppsSettingsView

// The names the favourite-apps screen gives its view model's members and the apps settings view,
// handed on to theirs.

/** Starts loading the apps that can be made favourites. */
internal fun SettingFavoritesViewModel.onScreenShown() = collectAuthApps()

internal fun SettingFavoritesViewModel.getAuthAppsFlow(): StateFlow<PagingData<AuthApp>> = authApps

/** Once the list has loaded, the icons of the apps it can hold are looked up (each once). */
internal fun SettingFavoritesViewModel.onLoadStateChanged(refresh: LoadState) {
    if (refresh is LoadState.NotLoading) cacheAppIcons(AuthAppProvider.instance.selfAuthApp)
}

/** The info glyph in the description: the dialog about favourite apps. */
internal fun SettingFavoritesViewModel.onInfoClick() = showDismissDialog()

/** The apps' icons by package name. */
internal fun SettingFavoritesViewModel.getSelectableApps(): SnapshotStateMap<String, Drawable?> = appIcons

/** Saves the app with its new favourite flag. */
internal fun SettingFavoritesViewModel.updateApp(app: AuthApp) = saveAuthApp(app)

/** The secondary button: the settings of the apps the checker reads. */
internal fun SettingFavoritesViewModel.onSecondaryButtonClick() = openSettingApps()

/** The primary button: done, back home with the list-changed note. */
internal fun SettingFavoritesViewModel.onPrimaryButtonClick() = onSaveComplete()

/** Kotlin entry to [AppsSettingsView.Content] under the favourite-apps screen's names. */
internal object FavoriteAppsSettingsView {
    /**
     * The image, title and description (a tap on its "info" glyph runs onSwitchChange), the apps
     * of switchState with their icons (items) and a switch on for each app filter accepts
     * (onItemSelected gets the app and its new state), the secondary and the primary button.
     */
    @Composable
    fun Content(
        image: Painter,
        title: String,
        description: AnnotatedString,
        onSwitchChange: () -> Unit,
        switchState: LazyPagingItems<AuthApp>,
        items: SnapshotStateMap<String, Drawable?>,
        filter: (AuthApp) -> Boolean,
        onItemSelected: (AuthApp, Boolean) -> Unit,
        secondaryButtonState: ButtonState,
        primaryButtonState: ButtonState,
    ) {
        // changed 0: the Java method compares every argument itself.
        AppsSettingsView.Content(
            image,
            title,
            description,
            tk.l_2<Any?, Any?> { onSwitchChange() },
            switchState,
            items,
            tk.l_2<Any?, Any?> { filter(it as AuthApp) },
            tk.p_2<Any?, Any?, Any?> { app, selected -> onItemSelected(app as AuthApp, selected as Boolean) },
            secondaryButtonState,
            primaryButtonState,
            currentComposer,
            0,
            0
        )
    }
}

/** A button's text and click action, named as the screen gives them. */
internal fun ButtonState(text: String, onClick: () -> Unit): ButtonState = app.ui.text.ButtonState(text, onClick)
