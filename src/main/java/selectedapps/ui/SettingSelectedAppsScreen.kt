/*
 * Renders the settings screen that lists selected apps as toggle rows, with a search bar in place
 * of the title bar while searching. SettingSelectedAppsScreen collects the view model's paged app
 * flow, starts a search on first composition and keeps an icon cache filled from the loaded items.
 * It then hands state and callbacks to the stateless SettingSelectedAppsView. Row toggles, opening
 * or closing search and typing all go back to the view model, and two dialogs follow view model
 * state: a confirm dialog from dialogLiveData and a guide sheet shown while loadingState is true.
 */
package selectedapps.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evberia.messagechecker.R
import app.mode.LogScreen
import app.theme.LocalAppColors as LocalMaterialColors
import com.evberia.messagechecker.app.ui.global.BottomGuideDialogView
import ui.util.dialog.showSettingConfirmDialog
import app.ui.text.SearchState
import app.ui.text.ToolbarAction as menuIcon
import app.ui.text.SearchBar as searchBar
import app.ui.text.BackTitleTopBar as titleTopBar
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.ui.root.rememberDrawablePainter as rememberAppIcon
import ui.setting.util.TextSwitch as SettingTextSwitch
import ui.lazylist.lazyColumnFooterMask as bottomScrollShadow
import ui.lazylist.isNotLoading as isLoaded
import ui.lazylist.lazyColumnHeaderMask as topScrollShadow
import com.evberia.messagechecker.ui.setting.selectedapps.SettingSelectedAppsViewModel

/**
 * Takes a lambda rather than a Boolean, so the state is read inside this composable when it calls
 * showDialog rather than by the caller.
 */
@Composable
private fun ObserveCheckProblemDialog(showDialog: () -> Boolean, onDismiss: () -> Unit) {
    if (showDialog()) {
        BottomGuideDialogView(
            padding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
            headerImageResId = R.drawable.img_notification_on,
            titleStrId = R.string.onboard_all_notification_title,
            subTitleStrId = R.string.app_selection_check,
            closeOnClickOutside = true,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun SettingSelectedAppsScreen(
    viewModel: SettingSelectedAppsViewModel,
    isNeedRefresh: Boolean = false
) {
    // Collected as LazyPagingItems, so the list recomposes as pages load; unloaded positions stay
    // placeholders until accessed.
    val apps = viewModel.selectedAppsStateFlow.collectAsLazyPagingItems()

    // The constant key makes this run once when the screen enters composition, and the loading
    // flag is set before the search starts.
    LaunchedEffect(true) {
        viewModel.setLoading(isNeedRefresh)
        viewModel.search()
    }

    // Keyed on the loaded items, so the effect restarts whenever a page arrives or the list
    // changes, cancelling any caching run still in progress.
    LaunchedEffect(apps.itemSnapshotList.items) {
        viewModel.cacheAppIcons(apps.itemSnapshotList.items)
    }

    // The cache is a SnapshotStateMap, so icons added after the first frame recompose the rows
    // that read them.
    val appIcons = viewModel.appIconCache
    val searchState = viewModel.searchState.value

    // Every row tap calls onAppToggled with true and LogScreen.Setting, whatever the row's current
    // checked state.
    SettingSelectedAppsView(
        apps = apps,
        appIcons = appIcons,
        searchState = searchState,
        onBackClick = { viewModel.navigateBack() },
        onAppItemClick = { app -> viewModel.onAppToggled(app, true, LogScreen.Setting) },
        onSearchClick = { viewModel.startSearchLoading() },
        onCloseSearch = { viewModel.clearKeyword() },
        onSearchQueryChange = { query -> viewModel.updateKeyword(query) }
    )

    // Show setting confirmation dialog
    showSettingConfirmDialog(viewModel.dialogLiveData) {
        // Clearing the dialog state here is what stops showSettingConfirmDialog from showing it
        // again.
        viewModel.dismissDialog()
    }

    // Dismissing the guide sheet only resets the loading flag through setLoading(false), which
    // also hides the sheet.
    ObserveCheckProblemDialog(
        showDialog = { viewModel.loadingState.value },
        onDismiss = { viewModel.setLoading(false) }
    )
}

@Composable
fun SettingSelectedAppsView(
    apps: LazyPagingItems<AuthApp>,
    appIcons: SnapshotStateMap<String, Drawable>,
    searchState: SearchState,
    onBackClick: () -> Unit = {},
    onAppItemClick: (AuthApp) -> Unit,
    onSearchClick: () -> Unit = {},
    onCloseSearch: () -> Unit = {},
    onSearchQueryChange: (String) -> Unit = {}
) {
    // Shared by the LazyColumn and both scroll-shadow modifiers, so the shadows track the same
    // scroll position.
    val lazyListState = rememberLazyListState()
    val cornerRadius = 16.dp
    // The controller can be null, in which case the search action below does nothing.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMaterialColors.current.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // In search mode the search bar fully replaces the title bar, including its back action.
        if (searchState.searchMode) {
            searchBar(
                searchState,
                onSearch = {
                    softwareKeyboardController?.hide()
                },
                onTextChange = onSearchQueryChange,
                onClose = onCloseSearch
            )
        } else {
            titleTopBar(
                title = stringResource(R.string.setting_selected_apps),
                actions = listOf(
                    menuIcon(
                        icon = stringResource(R.string.icon_search),
                        onClick = onSearchClick
                    )
                ),
                onBackClick = onBackClick
            )
        }

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .topScrollShadow(lazyListState, LocalMaterialColors.current.background)
                .bottomScrollShadow(lazyListState, LocalMaterialColors.current.background),
            state = lazyListState,
            contentPadding = PaddingValues(24.dp),
        ) {
            // The title and description are shown outside search mode or while the keyword is
            // still empty, and are hidden once a query is typed.
            if (!searchState.searchMode || searchState.keyword.isEmpty()) {
                item { SettingTitle(title = stringResource(R.string.setting_user_app_title)) }
                item { SettingDescription(description = stringResource(R.string.setting_user_app_description)) }
            }

            // The empty message needs all three checks, so it does not flash while the first page
            // is still loading and the count is still 0.
            if (searchState.searchMode && apps.isLoaded() && apps.itemCount == 0) {
                item { EmptySearchFooter() }
            }

            items(
                count = apps.itemCount
            ) { i ->
                val app = apps[i] ?: return@items
                // Rows form one rounded card: only the outer corners of the first and last rows are rounded
                val itemShape = when {
                    // With one row, all four corners are rounded.
                    apps.itemCount == 1 -> RoundedCornerShape(cornerRadius)
                    i == 0 -> RoundedCornerShape(
                        topStart = cornerRadius,
                        topEnd = cornerRadius
                    )
                    // With 3 rows, index 0 gets the top corners, index 1 is square and index 2
                    // falls to the else branch with the bottom corners.
                    i != apps.itemCount - 1 -> RoundedCornerShape(0.dp)
                    else -> RoundedCornerShape(
                        bottomEnd = cornerRadius,
                        bottomStart = cornerRadius
                    )
                }
                // The switch shows app.isEnabled and keeps no state of its own, so it flips only
                // when the paged data changes.
                SettingTextSwitch(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(itemShape)
                        .background(LocalMaterialColors.current.surface),
                    headline = app.appName,
                    leadingIcon = rememberAppIcon(appIcons.get(app.appPackage)),
                    checkedState = app.isEnabled,
                    onCheckedChange = { onAppItemClick(app) },
                )
            }
        }
    }
}
