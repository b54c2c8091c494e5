/*
 * Shows the onboarding list of notification apps. ApplyAppsSettings builds the title, body and OK
 * button from string resources and passes them with the paged items to AppsSettingsContent.
 * OnBoardingSettingNotificationScreen connects the view model. It sets the location, starts one
 * search, collects the paged apps and caches icons for the loaded items. It shows a confirm dialog
 * whenever the view model's dialog LiveData holds a value.
 */
package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.mode.LogScreen
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.ui.setting.selectedapps.SettingSelectedAppsViewModel
import ui.setting.util.AppsSettingsContent
import ui.util.dialog.showConfirmDialog

@Composable
fun ApplyAppsSettings(
    items: LazyPagingItems<AuthApp>,
    appIcons: androidx.compose.runtime.snapshots.SnapshotStateMap<String, android.graphics.drawable.Drawable>,
    onChangeEnabled: (AuthApp, Boolean) -> Unit,
    onClickAccept: () -> Unit
) {
    val appBarTextTitle = stringResource(id = R.string.onboard_all_notification_title)
    val body = AnnotatedString(stringResource(id = R.string.onboard_applying_apps_content))
    val buttonState = stringResource(id = R.string.ok)
        .let { app.ui.text.ButtonState(it, { onClickAccept() }) }

    AppsSettingsContent(
        appBarTextTitle = appBarTextTitle,
        body = body,
        items = items,
        appIcons = appIcons,
        onChangeEnabled = onChangeEnabled,
        buttonState = buttonState
    )
}

@Composable
fun OnBoardingSettingNotificationScreen(viewModel: SettingSelectedAppsViewModel, locationParam: LogScreen, onClickAccept: () -> Unit = EmptyAction) {
    // This is not inside an effect, so it runs again on every recomposition.
    viewModel.updateLocationParam(locationParam)
    // The constant key means the search runs once each time the screen enters composition.
    LaunchedEffect(true) {
        viewModel.search()
    }
    val state = viewModel.selectedAppsStateFlow.collectAsLazyPagingItems()
    val dialogEvent = viewModel.dialogLiveData.observeAsState()

    val dialogState = dialogEvent.value




    // Keyed on the loaded items, so icons are cached again whenever the page snapshot changes.
    LaunchedEffect(state.itemSnapshotList.items) {
        viewModel.cacheAppIcons(state.itemSnapshotList.items)
    }
    // The toggle callback ignores the switch value and always passes enabled = false.
    ApplyAppsSettings(state, viewModel.appIconCache,
        {app, _ ->
            viewModel.onAppToggled(
                app,
                enabled = false,
                locationParam
            )
        }, {
            // The view model's onEmpty runs before the caller's accept callback.
            viewModel.onEmpty()
            onClickAccept()
        })

    // Confirm runs onConfirm and then dismisses the dialog. Cancel only dismisses it, which clears
    // the state that keeps it shown.
    dialogState?.let {
        showConfirmDialog(
            it.title,
            it.message,
            it.confirmText,
            {
                it.onConfirm()
                viewModel.dismissDialog()
            },
            it.cancelText,
            {
                viewModel.dismissDialog()
            }
        )
    }
}

/**
 * A no-op default, so callers may omit onClickAccept.
 */
private val EmptyAction: () -> Unit = {}
