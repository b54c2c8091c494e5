/*
 * Shows a settings list of apps that can be marked as favorites, with a search mode that swaps the
 * title bar for a search field. The screen function connects the view model to a stateless view:
 * it collects the paged app flow, starts a search once, and hands the view callbacks that forward
 * clicks and keyword changes back to the view model. The view draws its list from the paged items
 * and looks up each app's icon by package name in a shared state map. A confirmation dialog is
 * driven separately by the view model's dialog LiveData.
 */
package app.veldavik

import app.mode.LogScreen as AnalyticsEvent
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.ui.setting.veldavik.SettingVeldaVikViewModel
import com.evberia.messagechecker.ui.root.rememberDrawablePainter
import com.evberia.messagechecker.ui.setting.util.SettingToggleItem
import ui.util.dialog.showSettingConfirmDialog as MiddleDialog
import ui.lazylist.lazyColumnFooterMask as bottomEdgeFade
import ui.lazylist.lazyColumnHeaderMask as topEdgeFade
import app.ui.text.SearchState
import com.evberia.messagechecker.ui.text.ToolbarIcon
import app.ui.text.SearchBar as searchBar
import app.ui.text.BackTitleTopBar as titleTopBar
import app.theme.LocalAppColors

@Composable
fun SettingVeldaVikScreen(viewModel: SettingVeldaVikViewModel) {
    val favorites = viewModel.pagingDataFlow.collectAsLazyPagingItems()

    // A constant key makes this effect run only once, on first composition, so the initial search
    // is not repeated on recomposition.
    LaunchedEffect(key1 = true) {
        viewModel.searchApps()
    }

    // Keyed on the loaded item list, so every new page or refresh passes the current items to
    // cacheAppInfos; the view reads icons from cachedAppInfo by package name.
    LaunchedEffect(key1 = favorites.itemSnapshotList.items) {
        viewModel.cacheAppInfos(favorites.itemSnapshotList.items)
    }

    // Every item click is forwarded with newStatus set to true and the Setting location.
    SettingVeldaVikView(
        favorites = favorites,
        appIcons = viewModel.cachedAppInfo,
        searchState = viewModel.uiState.value,
        onBackClick = { viewModel.goBackSetting() },
        onFavoriteItemClick = { app -> viewModel.handleFavoriteAppChanged(app, newStatus = true, locationParam = AnalyticsEvent.Setting) },
        onSearchClick = { viewModel.showLoading() },
        onClearClick = { viewModel.clearKeyword() },
        onKeywordChange = { viewModel.updateAppName(it) }
    )

    // The dialog observes dialogLiveData, and dismissing it calls back into the view model.
    MiddleDialog(viewModel.dialogLiveData) { viewModel.dismissDialog() }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SettingVeldaVikView(
    favorites: LazyPagingItems<AuthApp>,
    appIcons: SnapshotStateMap<String, Drawable?>,
    searchState: SearchState,
    onBackClick: () -> Unit = {},
    onFavoriteItemClick: (AuthApp) -> Unit,
    onSearchClick: () -> Unit = {},
    onClearClick: () -> Unit = {},
    onKeywordChange: (String) -> Unit = {}
) {
    // The remembered list state is shared with the edge-fade modifiers so they can follow the
    // scroll position.
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        // The search bar and the title bar are mutually exclusive, and the search icon's
        // onSearchClick is the only way in from the title bar.
        if (searchState.searchMode) {
            searchBar(
                state = searchState,
                // Hide the keyboard when the search action is triggered
                onSearch = remember<(String) -> Unit>(keyboardController) { { keyboardController?.hide() } },
                onClose = onClearClick,
                onTextChange = remember<(String) -> Unit>(onKeywordChange) { { onKeywordChange(it) } }
            )
        } else {
            titleTopBar(
                title = stringResource(R.string.setting_my_favorite_apps),
                actions = listOf(ToolbarIcon(icon = stringResource(R.string.icon_search), onClick = onSearchClick)),
                onBackClick = onBackClick
            )
        }

        // weight(1f) gives the list all height left below the top bar.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .topEdgeFade(listState, LocalAppColors.current.background)
                .bottomEdgeFade(listState, LocalAppColors.current.background),
            state = listState,
            contentPadding = PaddingValues(24.dp)
        ) {
            // The header items stay visible until a keyword is typed; for example, search mode
            // with an empty keyword still shows them.
            if (!searchState.searchMode || searchState.keyword.isEmpty()) {
                item { FavoriteAppsDescriptionItem() }
                item { FavoriteAppsTitleItem() }
            }
            // An itemCount of zero also matches before the first page has loaded, so the no-result
            // item can appear then too.
            if (searchState.searchMode && favorites.itemCount == 0) {
                item { NoSearchResultItem() }
            }
            // A null entry, such as a placeholder not yet loaded, renders nothing for that index.
            items(favorites.itemCount) { index ->
                val app = favorites[index] ?: return@items
                // Only the outer corners of the first and last items are rounded
                val shape = if (favorites.itemCount != 1) {
                    // With three items, index 0 gets the top corners, index 2 the bottom corners,
                    // and index 1 stays square.
                    when (index) {
                        0 -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        favorites.itemCount - 1 -> RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
                        else -> RoundedCornerShape(0.dp)
                    }
                } else {
                    // A single item is both first and last, so all four corners are rounded.
                    RoundedCornerShape(16.dp)
                }
                // The clip comes before the background so the card colour follows the rounded
                // shape.
                SettingToggleItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape)
                        .background(LocalAppColors.current.cardBackground),
                    title = app.appName,
                    icon = rememberDrawablePainter(appIcons[app.appPackage]),
                    checked = app.isFavorite,
                    onCheckedChange = { onFavoriteItemClick(app) }
                )
            }
        }
    }
}
