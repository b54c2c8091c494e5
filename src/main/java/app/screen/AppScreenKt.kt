/*
 * Renders one app's conversation list with an in-place search mode, a read-all action,
 * swipe-to-delete and tutorial overlays. AppScreen pushes packageName and appName into
 * MainSearchViewModel and collects paged contact, message and app-info flows. uiState.searchMode
 * then picks both the top bar and the body: search history or results in search mode, otherwise
 * the paged list or EmptyAppView. Dialog state is shared through holders from AppViewModel: list
 * callbacks write the delete target, the read-all flag and the opened swipe state, and the dialogs
 * and the effect further down read them. ObserveAppScreenTutorial is composed last, outside the
 * Scaffold, and picks a tutorial view from AppViewModel's tutorial state.
 */
package app.screen

import app.core.AnalyticsUseCase
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.evberia.messagechecker.app.ui.global.ZenraRioSlideShowDialog
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.app.AppViewModel
import com.evberia.messagechecker.ui.main.MainSearchViewModel
import com.evberia.messagechecker.ui.root.DeleteConversationDialog
import com.evberia.messagechecker.ui.root.ObserveReadAll as ReadAllDialog
import ui.lazylist.isNotLoading
import ui.lazylist.lazyColumnFooterMask
import ui.lazylist.lazyColumnHeaderMask
import conversation.ConversationItem
import app.image.rememberImagePainter
import app.mode.LogScreen
import app.mainscreen.MessageHistoryView
import app.mainscreen.SearchResultView
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.text.FloatingActionButton as FloatingIconButton
import app.ui.text.SearchBar as SearchTopBar
import app.ui.text.BackTitleTopBar as TitleTopBar
import topbar.ToolbarAction
import tutorial.TutorialType
import tutorial.TutorialView
import java.io.File

@Composable
fun AppScreen(
    packageName: String,
    appName: String,
    viewModel: AppViewModel,
    searchViewModel: MainSearchViewModel,
) {
    // Called in the composable body, so these setters run on every composition of AppScreen, ahead
    // of the search-state reads below.
    searchViewModel.setPackageName(packageName)
    searchViewModel.setAppName(appName)

    // Starts as an empty list until the LiveData emits, so the emptiness checks below treat
    // history as absent on the first frame.
    val searchHistory by searchViewModel.getSearchHistory()
        .observeAsState(initial = emptyList())

    // collectAsLazyPagingItems exposes itemCount and loadState, which both the load-finished
    // effect and the search-body condition read.
    val contactResults = searchViewModel.getContactResults().collectAsLazyPagingItems()
    val messageResults = searchViewModel.getMessageResults().collectAsLazyPagingItems()
    // Read through .value in the body, so the top bar and body branches below both decide from
    // this one snapshot per composition.
    val uiState = searchViewModel.getUiState().value
    val keyboardController = LocalSoftwareKeyboardController.current

    val appInfoList = viewModel.getAppInfoFlow().collectAsLazyPagingItems()
    // Keyed on packageName: the three calls run once, in order, when the screen enters
    // composition, and again only when packageName changes, not on every recomposition.
    LaunchedEffect(packageName) {
        viewModel.searchApps(packageName, "")
        viewModel.removeUserApp(packageName)
        viewModel.refreshUserState()
    }

    // Restarts whenever either paged source's refresh state changes, and reports only once both
    // have finished. For example, if contacts settle at 3 items and messages at 0,
    // emitDelayedSearchResult(0, 3, 0, LogScreen.UserList) is sent. If one source is still
    // loading, this run does nothing and the next state change tries again.
    LaunchedEffect(
        contactResults.loadState.refresh,
        messageResults.loadState.refresh
    ) {
        //判斷是在 loading
        if (contactResults.isNotLoading() && messageResults.isNotLoading()
        ) {
            searchViewModel.emitDelayedSearchResult(
                0,
                contactResults.itemCount,
                messageResults.itemCount,
                LogScreen.UserList,
            )
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            if (uiState.searchMode) {
                // onSearch hides the soft keyboard after submitting; keyboardController may be
                // null, hence the safe call.
                SearchTopBar(
                    state = uiState,
                    onSearch = {
                        searchViewModel.search(it)
                        keyboardController?.hide()
                    },
                    onClose = {
                        searchViewModel.exitSearchMode()
                    },
                    onTextChange = {
                        searchViewModel.updateKeyword(it)
                    },
                )
            } else {
                // Outside search mode the app name is the title, and the search action passes the
                // current log screen into enterSearchMode.
                TitleTopBar(
                    title = appName,
                    actions = listOf(
                        ToolbarAction(
                            icon = stringResource(R.string.icon_search),
                            onClick = {
                                searchViewModel.enterSearchMode(viewModel.getLogScreen())
                            },
                        )
                    ),
                    onBackClick = {
                        viewModel.navigateBack()
                    },
                )
            }
        }
    ) { contentPadding ->

        //總和空白畫面
        if (uiState.searchMode && (uiState.keyword.isNotEmpty() || searchHistory.isNotEmpty() || contactResults.itemCount > 0 || messageResults.itemCount > 0)) {
            //搜尋歷史頁面/搜尋結果頁面
            Column(
                modifier = Modifier.padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)
            ) {
                // An empty keyword shows history, which renders nothing when history is also
                // empty. Any typed keyword shows SearchResultView instead, whatever the current
                // result counts are.
                if (uiState.keyword.isEmpty()) {
                    //搜尋歷史
                    if (searchHistory.isNotEmpty()) {
                        MessageHistoryView(
                            searchViewModel,
                            searchHistory
                        )
                    }
                } else {
                    //搜尋結果(tag, 聯絡人)
                    SearchResultView(
                        searchViewModel,
                        messageResults = messageResults,
                        contactResults = contactResults,
                        logScreen = viewModel.getLogScreen(),
                    )
                }
            }
        } else {
            // Also reached in search mode when nothing is available to show there. With searchMode
            // on, an empty keyword, no history and 0 contact and 0 message results, control falls
            // through to here, and the app list is shown under the search bar.
            val listState = rememberLazyListState()
            Box(
                Modifier
                    .padding(contentPadding)
            ) {
                // Only a non-empty list gets the list and the read-all button. A zero count shows
                // EmptyAppView only once loading has stopped, so during the first load the box
                // stays blank rather than showing the empty state.
                if (appInfoList.itemCount > 0) {
                    //列表
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .lazyColumnHeaderMask(listState, LocalAppColors.current.background)
                            .lazyColumnFooterMask(listState, LocalAppColors.current.background)
                            .onGloballyPositioned {
                                // Runs whenever the list's layout position changes; it stores the
                                // coordinates first, then notifies onListPositioned.
                                viewModel.setListCoordinates(it)
                                viewModel.onListPositioned()
                            },
                        state = listState,
                        contentPadding = PaddingValues(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 56.dp),
                    ) {
                        // Indexing LazyPagingItems returns null for a placeholder that has not
                        // loaded yet, so every field below falls back: empty texts, 0L time,
                        // unchecked, no warning and no read handler.
                        items(appInfoList.itemCount) { index ->
                            val item = appInfoList[index]
                            // A null item looks up its swipe state under an empty id.
                            val swipeState = viewModel.getSwipeItemState(item?.userId ?: "")
                            // Falls back to the default avatar when no local image file exists
                            val avatarFile = item?.avatarPath?.let { File(it) }?.takeIf { it.exists() }
                            // The same call accepts either the existing avatar File or the
                            // drawable resource id.
                            val painter = rememberImagePainter(avatarFile ?: R.drawable.ic_people)
                            val dangerousText = if (item?.isDangerous == true) {
                                stringResource(R.string.check_dangrous_message)
                            } else {
                                null
                            }
                            // Badge text is the count only when it is positive: 5 gives "5", while
                            // 0 or null gives an empty badge.
                            val unreadCount = item?.unreadCount?.takeIf { it > 0 }?.toString() ?: ""
                            ConversationItem(
                                painter = painter,
                                title = item?.name ?: "",
                                content = item?.content ?: "",
                                warningText = dangerousText,
                                badgeText = unreadCount,
                                time = item?.time ?: 0L,
                                onClick = {
                                    if (item != null) {
                                        // A click on a placeholder row does nothing, since there
                                        // is no item to open.
                                        viewModel.openConversation(item)
                                    }
                                },
                                onDeleteClick = {
                                    viewModel.getDeleteTarget().value = item
                                },
                                swipeableState = swipeState.swipeableState,
                                onSwipeOpened = {
                                    viewModel.setOpenedSwipeState(swipeState)
                                },
                                onReadClick = if (item?.canMarkRead == true) {
                                    { viewModel.markAsRead(item) }
                                } else {
                                    // Passing null rather than an empty lambda gives
                                    // ConversationItem no read handler for rows that cannot be
                                    // marked read.
                                    null
                                },
                                isChecked = item?.isChecked ?: false,
                                onCheckedChange = { checked ->
                                    if (item != null) {
                                        // Checking a placeholder row is ignored for the same
                                        // reason as the click above.
                                        viewModel.setChecked(item, checked)
                                    }
                                },
                                isSwipeEnabled = true,
                            )
                        }
                    }
                    //全部已讀
                    FloatingIconButton(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset(x = (-20).dp, y = (-20).dp),
                        icon = stringResource(R.string.icon_read),
                        onClick = {
                            viewModel.getReadAllDialogState().value = true
                        },
                    )

                } else if (appInfoList.isNotLoading()) {
                    //空白狀態
                    EmptyAppView()
                }
            }

            // These dialogs sit outside the Box and are composed only in the non-search branch.
            // ReadAllDialog receives the state holder itself, which the floating button sets to
            // true, and confirming marks everything for this packageName as read. Likewise, a
            // row's delete click writes its item, possibly null, into getDeleteTarget(), which
            // DeleteConversationDialog reads alongside the opened swipe state.
            ReadAllDialog(
                viewModel.getReadAllDialogState(),
                { viewModel.markAllAsRead(packageName) },
                { viewModel.dismissReadAllDialog() },
            )
            //刪除訊息 Dialog
            DeleteConversationDialog(
                deleteTarget = viewModel.getDeleteTarget(),
                openedSwipeState = viewModel.getOpenedSwipeState(),
                messageRes = R.string.conversation_delete_dialog_msg,
                onConfirm = { viewModel.deleteItem(it) },
                onDismiss = { viewModel.cancelDelete(it) },
            )
            // Closes the opened swipe item, then clears it
            LaunchedEffect(viewModel.getOpenedSwipeState().value) {
                // animateTo suspends until the item settles at anchor 0, so the clear below runs
                // only after the close finishes. If a new swipe changes the key first, this run is
                // cancelled and the clear is skipped.
                viewModel.getOpenedSwipeState().value?.swipeableState?.animateTo(0)
                // Clearing changes the key to null, which restarts the effect once more; with
                // null, the safe call skips the animation and the value simply stays null.
                viewModel.getOpenedSwipeState().value = null
            }
        }
    }

    // Both the close and the positive action refresh the app status; analytics events and hiding
    // the add tip are forwarded to the view model.
    ObserveAppScreenTutorial(
        viewModel.getTutorialTypeState(),
        onCloseClick = {
            viewModel.refreshAppStatus()
        },
        onPositiveClick = {
            viewModel.refreshAppStatus()
        },
        onSendTrackingEvent = {
            viewModel.sendEvent(it)
        },
        onHideUserListAddZenraRioTip = {
            viewModel.hideUserListAddZenraRioTip()
        })
}

/**
 * Shows the centred empty state: a 120dp illustration, then a title and a secondary message,
 * separated by 24dp and 12dp spacers and padded 24dp at each side.
 */
@Composable
fun EmptyAppView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 24.dp, end = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_notification_check),
            contentDescription = "",
            modifier = Modifier.size(120.dp)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.check_userlist_empty_title),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.check_userlist_empty_messenge),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Chooses between the slide-show dialog and the generic tutorial view from the current tutorial
 * type. Because tutorialTypeState.value is read during composition, a type change recomposes this
 * function and can swap one for the other.
 */
@Composable
fun ObserveAppScreenTutorial(
    tutorialTypeState: State<TutorialType>,
    onCloseClick: () -> Unit,
    onPositiveClick: () -> Unit,
    onSendTrackingEvent: (AnalyticsUseCase.AnalyticsEvent) -> Unit,
    onHideUserListAddZenraRioTip: () -> Unit,
) {
    val value = tutorialTypeState.value
    // The slide show replaces TutorialView entirely. Every other type, including
    // UserListAddZenraRioTip, goes to TutorialView.
    if (value == TutorialType.ZenraRioSlideShow) {
        // The slide show is tagged with LogScreen.UserList and receives all three callbacks
        // unchanged.
        ZenraRioSlideShowDialog(
            LogScreen.UserList,
            onCloseClick = onCloseClick,
            onPositiveClick = onPositiveClick,
            onSendTrackingEvent = onSendTrackingEvent
        )
    } else {
        // Remembered per value and callback, so the click lambda is rebuilt only when either of
        // them changes. It calls onHideUserListAddZenraRioTip only when value is a
        // TutorialType.UserListAddZenraRio; for every other type, a click does nothing here.
        val onTutorialClick = remember(value, onHideUserListAddZenraRioTip) {
            {
                if (value is TutorialType.UserListAddZenraRio) {
                    onHideUserListAddZenraRioTip()
                }
            }
        }
        TutorialView(
            type = value,
            onClick = onTutorialClick,
        )
    }
}
