/*
 * Builds the main Compose screen: a top bar that switches between a title bar with actions and a
 * search bar, and a body that shows either search output or the selectable favorites/close-friends
 * row above the paged app list. A group of Observe* composables turns MutableState flags on
 * MainRootViewModel into dialogs, scrolls, tips and tutorial overlays. Most of them are
 * LaunchedEffect blocks keyed on state, so each key change cancels the running block and starts it
 * again with fresh values. Several views store their on-screen bounds into Rect states on the view
 * model through onGloballyPositioned, and the tutorial and tip observers read those rects back.
 * Taps mostly just write view-model state, such as the item to delete or the read-all flag, and a
 * separate observer reacts to that write by showing a confirm dialog.
 */
@file:JvmName("MainRootScreenKt")

package com.evberia.messagechecker.ui.root

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.core.graphics.drawable.toBitmap
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.mode.FriendListType as AppListType
import com.evberia.messagechecker.R
import app.mainscreen.MessageHistoryView
import app.mainscreen.SearchResultView
import app.core.AutoReplyManager.Mode
import app.risk.AppItem
import app.risk.ListItemState
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.theme.dpToPx
import tutorial.TutorialStepView as StepView
import tutorial.TutorialKey
import tutorial.TutorialType
import tutorial.TutorialView
import app.ui.text.IconText
import app.ui.text.OutlineButton
import com.evberia.messagechecker.app.ui.text.ToolbarAction
import app.ui.text.SearchBar as searchBar
import app.ui.text.TitleTopBar as titleTopBar
import com.evberia.messagechecker.ui.content.IconBitmapPainter
import com.evberia.messagechecker.ui.content.contentCard
import ui.lazylist.lazyColumnFooterMask as bottomFadingEdge
import ui.lazylist.isNotLoading as isLoadCompleted
import ui.lazylist.rememberLazyListState
import ui.lazylist.lazyColumnHeaderMask as topFadingEdge
import com.evberia.messagechecker.ui.main.MainSearchViewModel
import ui.util.dialog.showConfirmDialog
import app.ui.global.ViewEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Root composable: it combines the search view model's history and three paged result sources with
 * the main view model's list, dialog and tutorial state, and draws the tutorial layers after the
 * Scaffold so they compose on top of it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MainRootScreen(
    viewModel: MainRootViewModel,
    searchViewModel: MainSearchViewModel
) {

    searchViewModel.setKeyword("")
    searchViewModel.setEventKeyword("")

    // History is collected as LiveData with an empty list until the first value arrives, while
    // apps, contacts and message hits are each collected as LazyPagingItems with their own load
    // state.
    val messageResults = searchViewModel.searchHistory.observeAsState(emptyList()).value
    val appResults = searchViewModel.appResults.collectAsLazyPagingItems()
    val contactResults = searchViewModel.contactResults.collectAsLazyPagingItems()
    val messageSearchResults = searchViewModel.messageSearchResults.collectAsLazyPagingItems()
    val searchState = searchViewModel.searchState.value
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on all three refresh load states, so the block runs again whenever any of them
    // changes.
    LaunchedEffect(
        appResults.loadState.refresh,
        contactResults.loadState.refresh,
        messageSearchResults.loadState.refresh
    ) {
        // Counts are logged only once all three sources have settled. For example, if apps and
        // messages are done but contacts is still refreshing, nothing is logged until the contacts
        // state changes and the block runs again.
        if (appResults.isLoadCompleted() && contactResults.isLoadCompleted() && messageSearchResults.isLoadCompleted()) {
            searchViewModel.logSearchResultCount(
                appResults.itemCount,
                contactResults.itemCount,
                messageSearchResults.itemCount,
                viewModel.currentListType
            )
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (searchState.isSearching) {
                // Submitting runs the search and hides the soft keyboard, while each text change
                // also searches but leaves the keyboard open.
                searchBar(
                    searchState,
                    onSearch = { keyword ->
                        searchViewModel.search(keyword)
                        keyboardController?.hide()
                    },
                    onClose = { searchViewModel.closeSearch() },
                    onTextChange = { searchViewModel.search(it) }
                )
            } else {
                // The search and setting actions report their root bounds into searchRect and
                // settingRect, which ObserveStepsTutorial uses to place its step overlay, and the
                // setting action's enabled flag follows the setting badge state.
                titleTopBar(
                    title = stringResource(R.string.application_name),
                    actions = listOf(
                        ToolbarAction(
                            icon = stringResource(R.string.icon_search),
                            onClick = {
                                searchViewModel.startSearch()
                                viewModel.onSearchClick()
                            },
                            onPositioned = { viewModel.searchRect.value = it.boundsInRoot() }
                        ),
                        ToolbarAction(
                            icon = stringResource(R.string.icon_pin),
                            onClick = { viewModel.onPinClick() }
                        ),
                        ToolbarAction(
                            icon = stringResource(R.string.icon_setting),
                            enabled = viewModel.settingBadgeState.value,
                            onClick = { viewModel.onSettingClick() },
                            onPositioned = { viewModel.settingRect.value = it.boundsInRoot() }
                        )
                    )
                )
            }
        }
    ) { paddingValues ->
        if (searchState.isSearching && (searchState.keyword.isNotEmpty() ||
                messageResults.isNotEmpty() ||
                appResults.itemCount > 0 ||
                contactResults.itemCount > 0 ||
                messageSearchResults.itemCount > 0)
        ) {
            // Reached only while searching and when there is something to show, namely a typed
            // keyword, saved history or any paged result. Otherwise the normal list stays visible
            // under the search bar.
            Column(modifier = Modifier.padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)) {
                // With an empty keyword only the saved history can appear, and only if it is
                // non-empty. Paged results are shown once a keyword exists.
                if (searchState.keyword.isEmpty()) {
                    if (messageResults.isNotEmpty()) {
                        MessageHistoryView(
                            viewModel = searchViewModel,
                            messages = messageResults
                        )
                    }
                } else {
                    SearchResultView(
                        searchViewModel,
                        appResults,
                        messageSearchResults,
                        contactResults,
                        viewModel.currentListType
                    )
                }
            }
        } else {
            // Used when not searching, or when searching with nothing at all to show.
            MainRootView(
                viewModel = viewModel,
                paddingValues = paddingValues
            )
        }
    }

    // A ResetEvent in the global dialog state leads to dismissLoadingDialog after a short delay.
    val globalDialogState = viewModel.globalDialog.dialogState
    ObserveGlobalDialog(
        globalDialogState = globalDialogState,
        onDismiss = viewModel::dismissLoadingDialog
    )

    // Tapping the tutorial overlay dismisses the tooltip that matches its type, and any other
    // type, including null, is ignored.
    val tutorialType = viewModel.tutorialState
    ObserveTutorial(
        tutorialType = tutorialType,
    ) {
        when (it) {
            is TutorialType.AddFavorite -> viewModel.dismissTopTooltip()
            is TutorialType.SwitchZenraRio -> viewModel.dismissCenterTooltip()
            is TutorialType.NotificationSelection -> viewModel.dismissRecentAppTooltip()
            is TutorialType.SettingAutoReply -> viewModel.dismissStartTooltip()
            else -> Unit
        }
    }

    val tutorialStepType = viewModel.stepState
    val myFavoriteRect = viewModel.myFavoriteRect
    val switchMyFavoriteRect = viewModel.switchMyFavoriteRect
    val searchRect = viewModel.searchRect
    val settingRect = viewModel.settingRect
    // Each step key selects one of the four stored rects, and tapping the step forwards that key
    // to runTutorialStep.
    ObserveStepsTutorial(
        tutorialStepType = tutorialStepType,
        tutorialMyFavoriteRect = myFavoriteRect,
        tutorialSwitchMyFavoriteRect = switchMyFavoriteRect,
        tutorialSearchRect = searchRect,
        tutorialSettingRect = settingRect,
        onClick = viewModel::runTutorialStep
    )
}

/**
 * Draws the optional auto-reply banner above the main lists. It also hosts the observers for the
 * read-all dialog, the delete dialog and the steps tutorial, which are drawn outside the Box.
 */
@Composable
fun MainRootView(
    viewModel: MainRootViewModel,
    paddingValues: PaddingValues
) {
    Box {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The value starts at 0 until the flow emits, and that same number selects the mode,
            // the job to start and the page to open on tap.
            val autoReplyType by viewModel.tutorialStepState.collectAsState(initial = 0)
            val autoReplyModeItem = viewModel.getAutoReplyModeItem(autoReplyType)
            // In OffMode the banner is not shown and no job is started. Leaving this branch also
            // cancels the LaunchedEffect below, because it is removed from composition.
            if (autoReplyModeItem !is Mode.OffMode) {
                // Keyed on the numeric type, so switching to another non-off value cancels this
                // block and calls startAutoReplyJob again with the new value.
                LaunchedEffect(autoReplyType) {
                    viewModel.startAutoReplyJob(autoReplyType)
                }
                AutoReplyModeState(
                    mode = autoReplyModeItem,
                    historyFlow = viewModel.getHistoryFlow(),
                    onClick = { viewModel.navigateToPage(autoReplyType) }
                )
            }
            SelectedAndAppsList(
                viewModel = viewModel,
                paddingValues = paddingValues,
            )
        }
    }

    // The dialog stays up while highlightState is true, and ReadAllButton in SelectedAndAppsList
    // is what sets it.
    ObserveReadAll(
        showReadAllDialogState = viewModel.highlightState,
        onPositiveClick = { viewModel.readAll() },
        onNegativeClick = { viewModel.dismissReadAllDialog() }
    )

    val toBeDeletedAppItemState = viewModel.toBeDeletedAppItemState
    val resetListItemState = viewModel.resetListItemState
    // An app row's delete action writes the item into toBeDeletedAppItemState, and that write is
    // what opens this dialog. Confirming deletes the item, while cancelling hands it to
    // resetAppItemState.
    ObserveDeleteAppItem(
        toBeDeletedAppItemState = toBeDeletedAppItemState,
        resetListItemState = resetListItemState,
        onPositiveClick = { viewModel.deleteAppItem(it) },
        onNegativeClick = { viewModel.resetAppItemState(it) }
    )

    // The callback runs on first composition and again on every change of the flag, whichever
    // value the flag takes.
    ObserveStepsTutorialState(
        showStepsTutorial = viewModel.showStepsTutorialState,
        onShowStepsTutorial = { viewModel.showStepsTutorial() }
    )
}

/**
 * Tappable summary card. The outer padding acts as a margin, and clipping comes before the
 * background and click so both follow the card shape, with 20dp inside. The text is cut to six
 * lines with an ellipsis, and the arrow sits at the bottom of the row.
 */
@Composable
fun AiSummaryItem(summary: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 24.dp)
            .clip(LocalAppShapes.current.card)
            .background(LocalAppColors.current.background)
            .clickable { onClick() }
            .padding(20.dp)
    ) {
        Text(
            text = summary,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 6,
            style = LocalAppTypography.current.summary
        )
        Spacer(modifier = Modifier.width(8.dp))
        IconText(
            modifier = Modifier.align(Alignment.Bottom),
            text = stringResource(R.string.icon_arrow_right),
            color = LocalAppColors.current.icon,
            fontSize = 16.sp,
        )
    }
}

/**
 * Lists the selected apps (favorites or close friends) in a horizontal row and all apps in a
 * vertical paged list. It also registers the observers that drive the add-favorite, switch and
 * setting tips.
 */
@Composable
fun SelectedAndAppsList(
    viewModel: MainRootViewModel,
    paddingValues: PaddingValues,
) {
    // The constant key means loadSelectedItems runs once each time this composable enters
    // composition, not on recomposition.
    LaunchedEffect(true) {
        viewModel.loadSelectedItems()
    }

    val favorites = viewModel.favorites.collectAsLazyPagingItems()
    val apps = viewModel.apps.collectAsLazyPagingItems()
    val closeFriends = viewModel.closeFriends.collectAsLazyPagingItems()
    // The summary starts empty and enabled, so the summary card stays hidden until the flow emits
    // a non-empty text.
    val summary by viewModel.aiSummaryFlow.collectAsState(initial = "")
    val isSummaryEnabled by viewModel.aiSummaryEnabledState.collectAsState(initial = true)

    val listState = rememberLazyListState(apps)
    val favoriteListState = rememberLazyListState()

    val listType: AppListType
    val titleRes: Int
    val switchTitleRes: Int
    val switchType: Int
    val selectedItems: LazyPagingItems<AppItem>
    // A selected type of 1 shows close friends, and any other value shows favorites. Each branch
    // also sets up the other list as the popup target: for example, with favorites shown, the
    // popup offers close friends and a tap sets the type to 1.
    if (viewModel.selectedTypeState.value == 1) {
        listType = AppListType.CloseFriends
        viewModel.onCloseFriendsSelected()
        titleRes = R.string.close_friends_title
        switchTitleRes = R.string.mainpage_my_favorites
        switchType = 0
        selectedItems = closeFriends
    } else {
        listType = AppListType.MyFavoriteApp
        switchTitleRes = R.string.close_friends_title
        titleRes = R.string.mainpage_my_favorites
        switchType = 1
        selectedItems = favorites
    }

    Box(modifier = Modifier.padding(paddingValues)) {
        // The bottom content padding leaves 56dp of scroll room below the last app row. Both
        // fading-edge masks read the same listState as the list itself.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 0.dp, top = 14.dp, end = 0.dp, bottom = 0.dp)
                .topFadingEdge(listState, LocalAppColors.current.fadingEdge)
                .bottomFadingEdge(listState, LocalAppColors.current.fadingEdge),
            state = listState,
            contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 56.dp)
        ) {
            // The summary card is shown only when the feature is enabled and the text is
            // non-empty.
            if (isSummaryEnabled && summary.isNotEmpty()) {
                item {
                    AiSummaryItem(summary, { viewModel.onAiSummaryClick() })
                }
            }

            item {
                // The popup flag is kept inside this lazy item. The title is clickable only when
                // close friends exist, so with no close friends the list cannot be switched.
                var isPopupShown by remember { mutableStateOf(false) }
                Box {
                    Text(
                        text = stringResource(titleRes),
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            // The list title switches the lists: the second tutorial step points here.
                            .onGloballyPositioned(ExpandAppAction(viewModel))
                            .clickable(enabled = closeFriends.itemCount > 0) { isPopupShown = true },
                        color = LocalAppColors.current.text,
                        style = LocalAppTypography.current.body
                    )
                    // Picking the popup entry writes the new type and closes the popup in one
                    // step. Dismissing it, for example by tapping outside, only closes it.
                    if (isPopupShown) {
                        ShowSelectedPopup(
                            type = switchType,
                            textRes = switchTitleRes,
                            onClick = { type ->
                                viewModel.selectedTypeState.value = type
                                isPopupShown = false
                            },
                            onDismiss = { isPopupShown = false }
                        )
                    }
                }
            }

            item {
                // The row of favourite apps is where the first tutorial step points.
                Box(modifier = Modifier.onGloballyPositioned(LongPressAppAction(viewModel))) {
                LazyRow(state = favoriteListState) {
                    // Entries that are still null are skipped. A missing appName falls back to the
                    // package, but an empty appName does not.
                    items(count = selectedItems.itemCount) { index ->
                        selectedItems[index]?.let { item ->
                            Text(
                                text = item.appName ?: item.appPackage,
                                color = LocalAppColors.current.text
                            )
                        }
                    }
                    // The add button is always the last entry, so the row is never empty. Its icon
                    // bounds are written to addFavoriteTipRectState, which
                    // ObserveAddFavoriteTipRect watches.
                    item {
                        AddSelectedButton(
                            iconRes = R.string.icon_pin,
                            onClick = { viewModel.addSelectedItem(listType) },
                            onPositioned = { viewModel.addFavoriteTipRectState.value = it.boundsInRoot() }
                        )
                    }
                }
                }
            }

            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Each row gets its swipe state and icon from the view model. Delete does not remove
            // anything directly; it only writes the item that the delete dialog observer then
            // reacts to.
            items(count = apps.itemCount) { index ->
                apps[index]?.let { item ->
                    AppItem(
                        appItem = item,
                        listItemState = viewModel.getListItemState(item),
                        icon = viewModel.getAppIcon(item),
                        onClick = { viewModel.openApp(item) },
                        onDelete = { viewModel.toBeDeletedAppItemState.value = item },
                        onSwipe = { viewModel.onSwipe(item) },
                        onUnpin = { viewModel.unpin(item) },
                        onStar = { viewModel.toggleZenraRio(item) }
                    )
                }
            }
        }
        // The visibility lambda reads listState.isScrollInProgress, so the button fades out within
        // 100ms when a scroll starts and fades back in when it stops.
        ReadAllButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = (-20).dp, y = (-20).dp),
            // Hidden while the list is scrolling.
            visibleState = { !listState.isScrollInProgress },
            onClick = {
                // 這裡加跳出 dialog 的控制
                viewModel.highlightState.value = true
            }
        )
    }

    ObserveResetAppItemState(
        resetListItemState = viewModel.resetListItemState
    )
    // Uses favoriteListState, the horizontal row's state, so the scroll moves the selected row and
    // not the app list.
    ObserveShowAddFavoriteTip(
        showAddFavoriteTipState = viewModel.showAddFavoriteTipState,
        favorites = favorites,
        listState = favoriteListState,
        onShowAddFavoriteTip = { viewModel.refreshUserInfo() }
    )
    ObserveAddFavoriteTipRect(
        addFavoriteTipRectState = viewModel.addFavoriteTipRectState,
        showAddFavoriteTipState = viewModel.showAddFavoriteTipState,
        tutorialTypeState = viewModel.tutorialState,
        onShowAddFavoriteTip = { viewModel.refreshUserInfo() }
    )
    // The switch tip applies only while favorites are shown (type 0) and close friends exist.
    ObserveShowSwitchZenraRioTip(
        closeFriends = closeFriends,
        showSwitchZenraRioTipState = viewModel.showSwitchZenraRioTipState,
        selectedTypeState = viewModel.selectedTypeState,
        onShowSwitchZenraRioTip = { viewModel.showSwitchZenraRioTip() }
    )
    ObserveNotificationSelectionTip(
        showNotificationSelectionTipState = viewModel.showNotificationSelectionTipState,
        onShowNotificationSelectionTip = { viewModel.showNotificationSelectionTip() }
    )
    ObserveSettingAutoReplyTip(
        showSettingAutoReplyTipState = viewModel.showSettingAutoReplyTipState,
        onShowSettingAutoReplyTip = { viewModel.showSettingAutoReplyTip() }
    )
}

/**
 * Floating read-all action. It takes a visibility lambda rather than a Boolean, so the scroll
 * state is read inside this composable.
 */
@Composable
private fun ReadAllButton(
    modifier: Modifier = Modifier,
    visibleState: () -> Boolean,
    onClick: () -> Unit,
) {
    AnimatedVisibility(
        visible = visibleState(),
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(durationMillis = 100))
    ) {
        OutlineButton(
            text = stringResource(R.string.icon_read),
            onClick = onClick
        )
    }
}

/**
 * Fixed 180dp square with the card shape. The position callback is attached to the centred icon,
 * not the box, so the reported rect is the icon's bounds in the root.
 */
@Composable
fun AddSelectedButton(
    @StringRes iconRes: Int,
    onClick: () -> Unit,
    onPositioned: ((LayoutCoordinates) -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .width(180.dp)
            .height(180.dp)
            .clip(LocalAppShapes.current.card)
            .background(LocalAppColors.current.buttonBackground)
            .clickable { onClick() }
    ) {
        IconText(
            modifier = Modifier
                .align(Alignment.Center)
                .onGloballyPositioned { onPositioned?.invoke(it) },
            text = stringResource(iconRes),
            color = LocalAppColors.current.background,
            fontSize = 28.sp
        )
    }
}

/**
 * Maps one AppItem onto contentCard. Actions that do not apply are passed as null, deletion when
 * there is no message and unpinning when the item is not pinned.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppItem(
    appItem: AppItem,
    listItemState: ListItemState,
    icon: Drawable?,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onSwipe: () -> Unit,
    onUnpin: () -> Unit,
    onStar: () -> Unit,
) {
    // These two fields keep the package from appearing twice. With a null or empty appName the
    // title is the package and the subtitle is empty, and otherwise the title is the name and the
    // subtitle is the package.
    val displayName = when {
        appItem.appName.isNullOrEmpty() -> appItem.appPackage
        else -> appItem.appName
    }
    val displayPackage = when {
        appItem.appName.isNullOrEmpty() -> ""
        else -> appItem.appPackage
    }
    // A null or blank message becomes the empty_message string, and a time of zero or less becomes
    // an empty string. Otherwise the raw number is used as text, and a null unread count becomes
    // 0. The star callback ignores its argument.
    contentCard(
        painter = painter(icon),
        title = displayName,
        subtitle = displayPackage,
        message = (appItem.message ?: "").ifBlank { stringResource(R.string.empty_message) },
        time = appItem.msgCreateTime.takeIf { it > 0L }?.toString() ?: "",
        count = appItem.notReadCount ?: 0L,
        onClick = onClick,
        onDelete = if (appItem.message.isNullOrEmpty()) null else onDelete,
        swipeableState = listItemState.swipeableState,
        onSwipe = onSwipe,
        onStar = { _ -> onStar() },
        onUnpin = if (appItem.isPin) onUnpin else null,
        isStarred = appItem.isZenraRio
    )
}

/**
 * Banner for the current auto-reply mode. The paged history is used only for its item count, so T
 * stays unconstrained beyond Any.
 */
@Composable
fun <T : Any> AutoReplyModeState(
    mode: Mode,
    historyFlow: Flow<PagingData<T>>,
    onClick: () -> Unit
) {
    val modeString = stringResource(mode.labelRes)
    val histories = historyFlow.collectAsLazyPagingItems()
    Row(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconText(
            text = stringResource(mode.iconRes),
            color = LocalAppColors.current.text,
            fontSize = 28.sp
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The item count chooses the format. With three items, for example, the mode label and 3
        // fill auto_reply_mode_status, and with zero items the no-message string takes only the
        // label.
        val replyState = if (histories.itemCount > 0) {
            stringResource(
                R.string.auto_reply_mode_status,
                modeString,
                histories.itemCount
            )
        } else {
            stringResource(
                R.string.auto_reply_mode_status_no_msg,
                modeString
            )
        }
        Text(
            text = replyState,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.text,
            style = LocalAppTypography.current.body
        )
        Spacer(modifier = Modifier.width(12.dp))
        IconText(
            text = stringResource(R.string.icon_arrow_right),
            color = LocalAppColors.current.icon,
            fontSize = 16.sp,
        )
    }
}

/**
 * Small focusable popup anchored to the top end and pushed 24dp down, converted to pixels and
 * truncated by toInt. Tapping the row reports the given type, while dismiss requests, such as an
 * outside tap, go to onDismiss.
 */
@Composable
fun ShowSelectedPopup(
    type: Int,
    @StringRes textRes: Int,
    onClick: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    Popup(
        alignment = Alignment.TopEnd,
        offset = IntOffset(0, dpToPx(24.dp).toInt()),
        onDismissRequest = { onDismiss() },
        properties = PopupProperties(focusable = true)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 32.dp, top = 4.dp)
                .shadow(4.dp, LocalAppShapes.current.popup)
                .background(LocalAppColors.current.popupBackground)
                .clickable { onClick(type) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(textRes),
                color = LocalAppColors.current.popupText,
                style = LocalAppTypography.current.body
            )
        }
    }
}

/**
 * Scrolls the selected row to its last favorite and then asks for the add-favorite tip.
 */
@Composable
fun ObserveShowAddFavoriteTip(
    showAddFavoriteTipState: MutableState<Boolean>,
    favorites: LazyPagingItems<AppItem>,
    listState: LazyListState,
    onShowAddFavoriteTip: () -> Unit
) {
    val showAddFavoriteTip by showAddFavoriteTipState
    // Runs again when the flag or the favorites count changes. For example, with 5 favorites the
    // row scrolls to index 4, which puts the add button next to it.
    LaunchedEffect(showAddFavoriteTip, favorites.itemCount) {
        if (favorites.itemCount > 0 && showAddFavoriteTip) {
            listState.animateScrollToItem(favorites.itemCount - 1)

            // If a key changes during the 300ms wait, this block is cancelled and the callback is
            // skipped for that run.
            delay(300)
            onShowAddFavoriteTip()
        }
    }
}

/**
 * Re-checks whenever the add button reports new bounds. It calls back only if the tip is still
 * wanted and the current tutorial is AddFavorite, and both are read at the moment the block runs.
 */
@Composable
fun ObserveAddFavoriteTipRect(
    addFavoriteTipRectState: MutableState<Rect>,
    showAddFavoriteTipState: MutableState<Boolean>,
    tutorialTypeState: MutableState<TutorialType?>,
    onShowAddFavoriteTip: () -> Unit
) {
    LaunchedEffect(addFavoriteTipRectState.value) {
        if (showAddFavoriteTipState.value && tutorialTypeState.value is TutorialType.AddFavorite) {
            onShowAddFavoriteTip()
        }
    }
}

@Composable
fun ObserveShowSwitchZenraRioTip(
    closeFriends: LazyPagingItems<AppItem>,
    showSwitchZenraRioTipState: MutableState<Boolean>,
    selectedTypeState: MutableState<Int>,
    onShowSwitchZenraRioTip: () -> Unit
) {
    val showSwitchZenraRioTip by showSwitchZenraRioTipState
    val selectedType by selectedTypeState

    // All three conditions must hold together: close friends exist, the tip flag is set, and
    // favorites are the list shown.
    LaunchedEffect(showSwitchZenraRioTip, closeFriends.itemCount, selectedType) {
        if (closeFriends.itemCount > 0 && showSwitchZenraRioTip && selectedType == 0) {
            onShowSwitchZenraRioTip()
        }
    }
}

/**
 * Calls back each time the flag turns true, and nothing happens when it turns false.
 */
@Composable
fun ObserveNotificationSelectionTip(
    showNotificationSelectionTipState: MutableState<Boolean>,
    onShowNotificationSelectionTip: () -> Unit
) {
    LaunchedEffect(showNotificationSelectionTipState.value) {
        if (showNotificationSelectionTipState.value) {
            onShowNotificationSelectionTip()
        }
    }
}

/**
 * Same pattern for the auto-reply setting tip: the callback runs only when the flag becomes true.
 */
@Composable
fun ObserveSettingAutoReplyTip(
    showSettingAutoReplyTipState: MutableState<Boolean>,
    onShowSettingAutoReplyTip: () -> Unit
) {
    LaunchedEffect(showSettingAutoReplyTipState.value) {
        if (showSettingAutoReplyTipState.value) {
            onShowSettingAutoReplyTip()
        }
    }
}

/**
 * Reads the tutorial type once per composition and gives TutorialView that same value, so a tap
 * reports the type that was drawn, even when it is null.
 */
@Composable
fun ObserveTutorial(
    tutorialType: MutableState<TutorialType?>,
    onClick: (TutorialType?) -> Unit
) {
    val type = tutorialType.value

    TutorialView(
        type = type,
        onClick = { onClick(type) }
    )
}

@Composable
fun ObserveStepsTutorial(
    tutorialStepType: MutableState<TutorialKey>,
    tutorialMyFavoriteRect: MutableState<Rect>,
    tutorialSwitchMyFavoriteRect: MutableState<Rect>,
    tutorialSearchRect: MutableState<Rect>,
    tutorialSettingRect: MutableState<Rect>,
    onClick: (TutorialKey) -> Unit
) {
    val tutorialType = tutorialStepType.value
    // Each step key selects the rect of the view it points at, and any other key yields Rect.Zero.
    val targetRect = when (tutorialType) {
        is TutorialKey.MyFavoriteShownKey -> tutorialMyFavoriteRect.value
        is TutorialKey.SwitchFavoriteShownKey -> tutorialSwitchMyFavoriteRect.value
        is TutorialKey.SearchShownKey -> tutorialSearchRect.value
        is TutorialKey.FavoriteSlideShownKey -> tutorialSettingRect.value
        else -> Rect.Zero
    }

    // An empty rect, meaning zero or negative width or height such as Rect.Zero, draws no step
    // view at all.
    if (targetRect.isEmpty) return
    StepView(
        stepType = tutorialType,
        rect = targetRect,
        onClick = { onClick(tutorialType) }
    )
}

/**
 * The key is the flag's value, so the callback runs when this composable first appears and again
 * on every change, whether to true or false.
 */
@Composable
fun ObserveStepsTutorialState(
    showStepsTutorial: MutableState<Boolean>,
    onShowStepsTutorial: () -> Unit
) {
    LaunchedEffect(showStepsTutorial.value) {
        onShowStepsTutorial()
    }
}

/**
 * Resets the global dialog: only a ResetEvent leads to dismissal, after 100ms.
 */
@Composable
fun ObserveGlobalDialog(
    globalDialogState: MutableState<ViewEvent?>,
    onDismiss: () -> Unit
) {
    val globalEvent = globalDialogState.value
    LaunchedEffect(globalEvent) {
        // This reads the live state value rather than the captured one, so a ResetEvent is
        // required at the moment the block runs.
        if (globalDialogState.value !is ViewEvent.ResetEvent) return@LaunchedEffect
        // A new event during the wait restarts the effect, which cancels this run before onDismiss
        // is called.
        delay(100)
        onDismiss()
    }
}

/**
 * Shows the confirm dialog while the flag is true. Closing it is up to the two callbacks.
 */
@Composable
fun ObserveReadAll(
    showReadAllDialogState: MutableState<Boolean>,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    if (showReadAllDialogState.value) {
        showConfirmDialog(
            title = stringResource(R.string.check_read_all_dialog_title),
            message = stringResource(R.string.check_read_all_dialog_msg),
            confirmText = stringResource(R.string.check_read_all_dialog_yes),
            onConfirm = onPositiveClick,
            dismissText = stringResource(R.string.check_read_all_dialog_no),
            onDismiss = onNegativeClick
        )
    }
}

/**
 * Shows the delete confirm dialog while an item is pending. Title and message default to the
 * delete strings and can be replaced by the caller.
 */
@Composable
fun ObserveDeleteAppItem(
    toBeDeletedAppItemState: MutableState<AppItem?>,
    resetListItemState: MutableState<ListItemState?>,
    @StringRes titleRes: Int = R.string.check_delete_dialog_title,
    @StringRes messageRes: Int = R.string.check_delete_dialog_msg,
    onPositiveClick: (AppItem) -> Unit,
    onNegativeClick: (AppItem) -> Unit
) {
    // The item is copied into a local value so both dialog callbacks receive this exact non-null
    // item, even if the state changes later.
    val toBeDeletedAppItemValue = toBeDeletedAppItemState.value
    if (toBeDeletedAppItemValue != null) {
        resetListItemState.value = null
        showConfirmDialog(
            title = stringResource(titleRes),
            message = stringResource(messageRes),
            confirmText = stringResource(R.string.check_delete_dialog_yes),
            onConfirm = { onPositiveClick(toBeDeletedAppItemValue) },
            dismissText = stringResource(R.string.check_delete_dialog_no),
            onDismiss = { onNegativeClick(toBeDeletedAppItemValue) }
        )
    }
}

/**
 * Snaps a row's swipe back to anchor 0 whenever a ListItemState is written into the reset state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ObserveResetAppItemState(
    resetListItemState: MutableState<ListItemState?>
) {
    LaunchedEffect(resetListItemState.value) {
        val listItemState = resetListItemState.value

        // A null value does nothing. The animation is a suspend call, so writing another state
        // cancels it midway.
        listItemState?.swipeableState?.animateTo(0)
    }
}

/**
 * Turns an app's Drawable into a painter, with a fallback to the ic_people resource.
 */
@Composable
fun painter(drawable: Drawable?): Painter {
    // Drawables with no positive intrinsic size are passed over, because toBitmap without explicit
    // size uses the intrinsic dimensions and cannot create a zero-sized bitmap.
    val imageBitmap = drawable
        ?.takeIf { it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }
        ?.toBitmap()
        ?.asImageBitmap()
    // The 3dp offset is converted to pixels and truncated, so 7.5 pixels would become 7. A null
    // drawable, or one without a usable size, gets the default resource.
    return imageBitmap?.let {
        IconBitmapPainter(it, IntOffset(dpToPx(3.dp).toInt(), dpToPx(3.dp).toInt()))
    } ?: painterResource(R.drawable.ic_people)
}
