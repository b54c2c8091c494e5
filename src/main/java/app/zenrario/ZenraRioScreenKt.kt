/*
 * Builds the close-friends screen, which switches between a search view and a swipeable, paged
 * list of contacts. The search view model feeds the top bar and the search content. The other view
 * model supplies the contact list, swipe state, selection and edit flags. The floating button,
 * long press and swipe write into view-model state. observeReadAll, observeDeleteAppItem and the
 * final LaunchedEffect watch that state and trigger the follow-up work. Local state only controls
 * the empty-list slideshow dialog.
 */
package app.zenrario

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberAsyncImagePainter
import com.evberia.messagechecker.R
import app.mainscreen.MessageHistoryView
import app.mainscreen.SearchResultView
import app.mode.LogScreen
import app.theme.LocalAppColors as LocalMaterialColors
import com.evberia.messagechecker.app.ui.global.ZenraRioSlideShowDialog
import app.ui.text.FloatingActionButton
import app.ui.text.BackTitleTopBar
import app.ui.text.SearchBar
import com.evberia.messagechecker.app.ui.text.ToolbarAction
import com.evberia.messagechecker.ui.zenrario.MyZenraRioViewModel
import app.zenrario.ZenraRioContentView as ContentView
import ui.content.EmptyListView
import ui.lazylist.isNotLoading
import ui.lazylist.lazyColumnFooterMask as lazyColumnBottomMask
import ui.lazylist.lazyColumnHeaderMask as lazyColumnTopMask
import com.evberia.messagechecker.ui.main.MainSearchViewModel
import com.evberia.messagechecker.ui.root.observeDeleteAppItem
import com.evberia.messagechecker.ui.root.observeReadAll
import java.io.File

@Composable
fun ZenraRioScreen(
    viewModel: MyZenraRioViewModel,
    searchViewModel: MainSearchViewModel
) {
    // Both keywords are set to empty before the search state, history and paged results below are
    // read.
    searchViewModel.setKeyword("")
    searchViewModel.setEventKeyword("")

    val searchHistoryList = searchViewModel.searchHistory.observeAsState(initial = emptyList()).value
    val appResultPaging = searchViewModel.appResults.collectAsLazyPagingItems()
    val contactResultPaging = searchViewModel.contactResults.collectAsLazyPagingItems()
    val messageResultPaging = searchViewModel.messageResults.collectAsLazyPagingItems()
    // Reading the state's value during composition makes the screen recompose whenever the search
    // UI state changes.
    val uiState = searchViewModel.uiState.value

    val keyboardController = LocalSoftwareKeyboardController.current
    val contactItems = viewModel.contacts.collectAsLazyPagingItems()

    // The constant key means close friends load once when the screen enters composition, and are
    // not reloaded on later recompositions.
    LaunchedEffect(true) {
        viewModel.loadCloseFriends()
    }
    // The EmptyListView callback sets this flag to true, which shows the slideshow dialog. Either
    // dialog callback sets it back to false.
    var emptyViewVisible by remember { mutableStateOf(false) }
    // Report the search result counts once all three result lists have finished loading
    LaunchedEffect(
        key1 = appResultPaging.loadState.refresh,
        key2 = contactResultPaging.loadState.refresh,
        key3 = messageResultPaging.loadState.refresh
    ) {
        // The three refresh states are the effect's keys, so it relaunches whenever any of them
        // changes. For example, if app results are still loading, nothing is emitted. When they
        // finish, the relaunch emits all counts, such as 3, 0 and 5.
        if (appResultPaging.isNotLoading() && contactResultPaging.isNotLoading() && messageResultPaging.isNotLoading()) {
            searchViewModel.emitDelayedSearchResult(
                appResultPaging.itemCount,
                contactResultPaging.itemCount,
                messageResultPaging.itemCount,
                LogScreen.CloseFriendsList
            )
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            if (uiState.searchMode) {
                // onSearch sends the submitted keyword to runDebugCommand and then hides the
                // keyboard, or skips hiding if no controller exists. Each text change runs search
                // with the trimmed keyword and true.
                SearchBar(
                    state = uiState,
                    onSearch = { keyword ->
                        searchViewModel.runDebugCommand(keyword)
                        keyboardController?.hide()
                    },
                    onClose = { searchViewModel.clearKeyword() },
                    onTextChange = { trimKeyword ->
                        searchViewModel.search(trimKeyword, true)
                    }
                )
            } else {
                // The search action opens search mode, passing the view model's locationValue.
                BackTitleTopBar(
                    title = stringResource(id = R.string.close_friends_title),
                    onBackClick = {
                        viewModel.navigateToHome()
                    },
                    actions = listOf(
                        ToolbarAction(stringResource(id = R.string.icon_search), onClick = {
                            searchViewModel.expandSearch(viewModel.locationValue)
                        }),
                    )
                )
            }
        },
    ) { paddingValues ->
        if (uiState.searchMode && (uiState.keyword.isNotEmpty() || searchHistoryList.isNotEmpty() || appResultPaging.itemCount > 0 || contactResultPaging.itemCount > 0 || messageResultPaging.itemCount > 0)) {
            // The search content appears only in search mode with something to show. Search mode
            // with an empty keyword, no history and zero results of every kind falls through to
            // the contact list. This Column uses its own 20dp top padding instead of the
            // scaffold's paddingValues.
            Column(
                modifier = Modifier.padding(
                    start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With an empty keyword, history is shown if there is any. Otherwise the column
                // stays blank, because it was entered on a nonzero result count.
                if (uiState.keyword.isEmpty()) {
                    if (searchHistoryList.isNotEmpty()) {
                        MessageHistoryView(viewModel = searchViewModel, searchHistoryList)
                    }
                } else {
                    SearchResultView(
                        searchViewModel,
                        appResultPaging,
                        messageResultPaging,
                        contactResultPaging,
                        viewModel.locationValue)
                }
            }
        } else {
            // This one list state is shared by the LazyColumn and both edge masks, so the masks
            // follow the actual scroll position.
            val listState = rememberLazyListState()
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                if (contactItems.itemCount > 0) {
                    // The masks receive the theme background so the faded top and bottom edges
                    // blend into the screen.
                    val backgroundColor = LocalMaterialColors.current.background
                    // The 56dp bottom content padding lets the last card scroll above the bottom
                    // area, where the floating button is drawn.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .lazyColumnTopMask(listState, backgroundColor)
                            .lazyColumnBottomMask(listState, backgroundColor),
                        state = listState,
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            top = 20.dp,
                            end = 0.dp,
                            bottom = 56.dp
                        )
                    ) {
                        // A slot whose item has not loaded yet is null and renders nothing.
                        items(contactItems.itemCount) { index ->
                            val item = contactItems[index] ?: return@items
                            // A null userId looks up swipe state under the empty-string key.
                            val swipeItemState =
                                viewModel.getSwipeItemState(item.userId ?: "")
                            with(item) {
                                // The icon uses the user's image file only when a path is set and
                                // the file exists on disk. Otherwise it falls back to the
                                // ic_people drawable.
                                ContentView.contentCard(
                                    icon = rememberAsyncImagePainter(
                                        userIconPath?.let { File(it) }?.takeIf { it.exists() }
                                            ?: R.drawable.ic_people
                                    ),
                                    title = userName ?: "",
                                    message = message ?: "",
                                    unsafeMessage = if (hasUnsafeMessage) stringResource(R.string.check_dangrous_message) else null,
                                    badgeText = if (notReadCount > 0) {
                                        // The badge shows the unread count only when it is above
                                        // zero. For example, 0 gives an empty badge text and 4
                                        // gives "4".
                                        notReadCount.toString()
                                    } else {
                                        ""
                                    },
                                    timestamp = msgCreateTime ?: 0L,
                                    onClick = {
                                        viewModel.onItemClick(item)
                                    },
                                    onLongClick = {
                                        viewModel.selectedItem.value = item
                                    },
                                    state = swipeItemState.swipeableState,
                                    onSwipe = {
                                        viewModel.updateSwipeState(swipeItemState)
                                    },
                                    onDeleteClick = if (isPin) {
                                        {
                                            // A delete handler is passed only for pinned items.
                                            // For unpinned items onDeleteClick is null.
                                            viewModel.deleteItem(item)
                                        }
                                    } else null,
                                    isZenraRio = isZenraRio,
                                    onFavoriteChange = {
                                        viewModel.selectAppItem(item, it)
                                    },
                                    isFavoriteVisible = true
                                )
                            }
                        }
                    }
                    // The button only sets the editing flag, and observeReadAll below acts on that
                    // flag.
                    FloatingActionButton(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(
                                x = -20.dp,
                                y = -20.dp
                            ),
                        icon = stringResource(id = R.string.icon_read),
                        onClick = {
                            viewModel.editing.value = true
                        }
                    )
                } else {
                    // The empty view waits until the contact list stops loading, so an empty list
                    // during the first load does not show it.
                    if (contactItems.isNotLoading()) {
                        EmptyListView(
                            R.drawable.img_fav_person_empty,
                            R.string.close_friends_empty_message,
                            {
                                emptyViewVisible = true
                            }
                        )
                    }
                }
                if (emptyViewVisible) {
                    // The dialog is drawn inside the Box, over the list or the empty view. Its
                    // events are forwarded to dispatchEvent.
                    ZenraRioSlideShowDialog(
                        LogScreen.CloseFriendsList,
                        {
                            emptyViewVisible = false
                        },
                        {
                            emptyViewVisible = false
                        },
                        viewModel::dispatchEvent
                    )
                }
            }

            // This watches the editing flag set by the floating button. One callback passes the
            // currently loaded contacts to updateContacts with unloaded nulls removed. The other
            // calls dismissDialog.
            observeReadAll(viewModel.editing, {
                viewModel.updateContacts(contactItems.itemSnapshotList.filterNotNull())
            }, {
                viewModel.dismissDialog()
            })

            // This watches the item stored by a long press, together with the last swiped item
            // state. Delete sends the item to onAppItemClick, and cancel hands it to
            // resetSelection.
            observeDeleteAppItem(viewModel.selectedItem, viewModel.previousSwipeItemState, translationYRes = R.string.conversation_delete_dialog_msg, onDelete = {
                viewModel.onAppItemClick(it)
            }, onCancel = {
                viewModel.resetSelection(it)
            })

            // Swipe the previously opened item back to its closed position
            LaunchedEffect(key1 = viewModel.previousSwipeItemState.value) {
                // animateTo suspends until the card is back at the closed anchor, so the state is
                // cleared only after the animation ends.
                viewModel.previousSwipeItemState.value?.swipeableState?.animateTo(0)
                // Clearing the key relaunches this effect with null, which does nothing, and
                // leaves it ready for the next swiped item.
                viewModel.previousSwipeItemState.value = null
            }
        }
    }
}
