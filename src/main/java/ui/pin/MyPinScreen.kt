/*
 * Shows the pinned-message list. Paged messages and the search state come from MyPinViewModel. The
 * screen draws either a search bar or a titled top bar, then either an empty state or a lazily
 * built list of cards. Every card callback (report, delete, bookmark, action, analytics) goes
 * straight to the view model, which holds the data and search state. The screen itself keeps only
 * the tutorial dialog flag. Messages with a picture id use an image card; the others use a plain
 * card.
 */
package ui.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.pin.MyPinViewModel
import java.io.File
import app.mode.LogScreen
import app.ui.global.MyPinSlideShowDialog
import app.ui.text.TopBarAction
import app.ui.text.SearchBar as searchBar
import app.ui.text.BackTitleTopBar as titleTopBar
import app.image.rememberImagePainter
import util.DateBetweenBase as TimeUtils
import ui.content.CardContent
import ui.content.CardImageContent
import ui.content.EmptyListView
import ui.lazylist.isNotLoading
import ui.lazylist.lazyColumnFooterMask
import ui.lazylist.lazyColumnHeaderMask
import app.mainscreen.EmptySearchView
import app.theme.LocalAppColors as LocalMaterialColors

@Composable
fun MyPinScreen(myPinViewModel: MyPinViewModel) {

    // Reading an index of these items is what asks the pager to load the page around it.
    val lazyPagingItems = myPinViewModel.stateFlow.collectAsLazyPagingItems()
    // searchState picks which top bar is drawn and supplies the keyword passed to every card.
    val searchState = myPinViewModel.uiState.value
    val keyboardController = LocalSoftwareKeyboardController.current
    var showTutorialDialog by remember { mutableStateOf(false) }

    // The effect is keyed on the whole searchState, so a change to any of its fields, not only
    // keyword, relaunches search with the current keyword.
    LaunchedEffect(searchState) { myPinViewModel.search(searchState.keyword) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMaterialColors.current.background)
    ) {
        if (searchState.searchMode) {
            // onSearch only hides the keyboard; searching itself is started by onTextChange and by
            // the effect above.
            searchBar(
                state = searchState,
                onSearch = { keyboardController?.hide() },
                onClose = { myPinViewModel.resetState() },
                onTextChange = { keyword -> myPinViewModel.search(keyword) }
            )
        } else {
            // The search icon calls setLoading; whether and how that enters search mode is up to
            // the view model.
            titleTopBar(
                title = stringResource(R.string.check_my_pin),
                actions = listOf(
                    TopBarAction(
                        stringResource(R.string.icon_search),
                        onClick = { myPinViewModel.setLoading() }
                    )
                ),
                onBackClick = { myPinViewModel.navigateBack() }
            )
        }

        // The empty views appear only after loading has finished with zero items. While the first
        // page is still loading, itemCount is 0 but the empty LazyColumn is shown instead.
        if (lazyPagingItems.isNotLoading() && lazyPagingItems.itemCount == 0) {
            // An empty keyword means there are no pins at all, so the tutorial invitation is
            // shown; otherwise the current search matched nothing.
            if (searchState.keyword.isEmpty()) {
                EmptyListView(
                    imgId = R.drawable.img_pin_empty,
                    textId = R.string.check_my_pin_empty_message,
                    onClick = { showTutorialDialog = true }
                )
            } else {
                Spacer(Modifier.height(20.dp))
                EmptySearchView()
            }
        } else {
            // listState is remembered inside this branch, so it is dropped, and the scroll
            // position reset, whenever the empty views replace the list.
            val listState = rememberLazyListState()

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .lazyColumnHeaderMask(listState, LocalMaterialColors.current.background)
                    .lazyColumnFooterMask(listState, LocalMaterialColors.current.background),
                state = listState,
                contentPadding = PaddingValues(vertical = 12.dp),
            ) {
                // A null entry is an item not loaded yet; that row renders nothing until the page
                // arrives.
                items(lazyPagingItems.itemCount) { index ->
                    val msg = lazyPagingItems[index] ?: return@items
                    // Missing risk results give an empty url list rather than null.
                    val urls = msg.urlRiskLevels?.results?.map { it.url } ?: listOf()
                    // userIcon is a File only when the path is set and the file exists on disk;
                    // otherwise the painter falls back to ic_people.
                    val userIcon =
                        msg.userIconPath.takeIf { it != null }?.let { File(it) }?.takeIf { it.exists() }
                    Box(
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // A null or empty pictureId selects the plain card, which gets an empty
                        // label and no bookmark callback.
                        if (msg.pictureId.isNullOrEmpty()) {

                            val image = rememberImagePainter(userIcon ?: R.drawable.ic_people)
                            // A missing creation time is shown as timestamp 0L. onAction is null
                            // when the message's action is disabled.
                            CardContent(
                                image = image,
                                title = msg.userName.orEmpty(),
                                appName = msg.appName,
                                msg = msg.message.orEmpty(),
                                label = "",
                                timestamp = msg.msgCreateTime ?: 0L,
                                onReport = { myPinViewModel.report(msg) },
                                onDelete = { myPinViewModel.delete(msg) },
                                keyword = searchState.keyword,
                                urls = urls,
                                onAction = if (msg.isActionEnabled) {
                                    { myPinViewModel.performAction(msg) }
                                } else null,
                                onTrackAnalytics = { myPinViewModel.sendEvent(it) },
                            )
                        } else {
                            // No picture URL is requested for expired messages
                            val imgUrl = msg.msgCreateTime?.let {
                                // imgUrl ends up null in two cases: when msgCreateTime is null,
                                // since let is skipped, and when the time is expired. getImageUrl
                                // is only called for unexpired messages.
                                if (TimeUtils.isExpired(it)) {
                                    null
                                } else {
                                    myPinViewModel.getImageUrl(msg.pictureId)
                                }
                            }
                            // This painter is built the same way as in the plain branch; the
                            // picture itself goes to the card separately as imgUrl.
                            val image = rememberImagePainter(userIcon ?: R.drawable.ic_people)
                            CardImageContent(
                                image = image,
                                title = msg.userName.orEmpty(),
                                appName = msg.appName,
                                msg = msg.message.orEmpty(),
                                timestamp = msg.msgCreateTime ?: 0L,
                                onReport = { myPinViewModel.report(msg) },
                                onBookmark = { myPinViewModel.bookmark(msg) },
                                onDelete = { myPinViewModel.delete(msg) },
                                imgUrl = imgUrl,
                                keyword = searchState.keyword,
                                urls = urls,
                                onAction = if (msg.isActionEnabled) {
                                    { myPinViewModel.performAction(msg) }
                                } else null,
                                onTrackAnalytics = { myPinViewModel.sendEvent(it) },
                            )
                        }
                    }
                }
            }
        }

        // The dialog stays open until it is dismissed or clicked; both clear the flag that
        // EmptyListView set.
        if (showTutorialDialog) {
            MyPinSlideShowDialog(
                source = LogScreen.MyPin,
                onTrackAnalytics = { myPinViewModel.sendEvent(it) },
                onDismissRequest = { showTutorialDialog = false },
                onClick = { showTutorialDialog = false },
            )
        }
    }
}
