/*
 * Shows a paged list of auto-reply history entries under a toolbar, and picks which state to
 * request from where the screen was opened. AutoReplyModeHistoryScreen sends the time range to the
 * view model once, then sets a numeric state, loads a page for the chosen request state and
 * refreshes the mode. It then hands the view model's history flow and callbacks to
 * AutoReplyModeHistoryView. The view collects that flow into lazy paging items and renders either
 * a column of cards or an empty view.
 */
package dalsavia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.risk.AppItem
import app.theme.LocalAppColors as LocalMaterialColors
import app.ui.text.BackTitleTopBar as Toolbar
import app.ui.text.ToolbarAction
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.autoreplymodehistory.AutoReplyModeHistoryViewModel
import kotlinx.coroutines.flow.Flow
import ui.content.EmptyView
import ui.content.contentCard
import ui.lazylist.isNotLoading
import ui.lazylist.lazyColumnFooterMask
import ui.lazylist.lazyColumnHeaderMask
import java.io.File

@Composable
fun AutoReplyModeHistoryScreen(viewModel: AutoReplyModeHistoryViewModel,
                               state: Int,
                               location: String,
                               startTime: Long,
                               endTime: Long) {
    // The Unit key makes this run once when the screen enters composition, so later changes to
    // startTime or endTime do not resend the range.
    LaunchedEffect(key1 = Unit) {
        viewModel.updateTimeRange(startTime, endTime)
    }
    // The list is rebuilt on every recomposition; for location "Setting" it stays empty, so the
    // toolbar gets no actions.
    val actions = mutableListOf<ToolbarAction>()
    if (location != "Setting") {
        // The report action is added only while loadingState holds true at the moment this line
        // runs.
        if (viewModel.loadingState.value) actions.add(
            ToolbarAction(
                icon = stringResource(R.string.icon_report_2),
                onClick = { viewModel.sendReply() },
            )
        )

        actions.add(
            ToolbarAction(
                icon = stringResource(R.string.icon_autoreply),
                onClick = { viewModel.openHelp() },
            )
        )
    }
    // "Notification" and any unlisted location use the passed state, while "MainPage" uses the
    // latest modeFlow value, which starts at 0 before the flow emits. Each branch first calls
    // setState with its own number (4, 2 or 1).
    val requestState = when(location){
        "Notification" -> {
            viewModel.setState(4)
            state
        }
        "MainPage" -> {
            viewModel.setState(2)
            viewModel.modeFlow.collectAsState(0).value
        }
        else -> {
            viewModel.setState(1)
            state
        }
    }
    // These calls sit in the composable body, so they run again on each recomposition, not only
    // once.
    viewModel.loadPage(requestState)
    viewModel.refreshMode()
    AutoReplyModeHistoryView(
        barActions = actions,
        usersFlow = viewModel.historyFlow,
        onItemClicked = { viewModel.onAppClick(it, requestState) },
        onBackClick = { viewModel.openMain() }
    )
}

@Composable
fun AutoReplyModeHistoryView(
    barActions: List<ToolbarAction>,
    usersFlow: Flow<PagingData<AppItem>>,
    onItemClicked: (item: AppItem) -> Unit,
    onBackClick: () -> Unit
) {
    val listState = rememberLazyListState()
    val users = usersFlow.collectAsLazyPagingItems()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalMaterialColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Toolbar(
            title = stringResource(id = R.string.auto_reply_history),
            actions = barActions,
            onBackClick = onBackClick
        )
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // A count of 0 covers both an empty result and data that has not arrived yet; the else
            // branch tells them apart.
            if (users.itemCount > 0) {
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .lazyColumnHeaderMask(
                            scrollState = listState,
                            background = LocalMaterialColors.current.background,
                        )
                        .lazyColumnFooterMask(
                            scrollState = listState,
                            background = LocalMaterialColors.current.background,
                        ),
                    contentPadding = PaddingValues(
                        start = 0.dp, end = 0.dp, top = 12.dp, bottom = 30.dp
                    ),
                ) {
                    items(count = users.itemCount) { index ->
                        val user = users[index] ?: return@items
                        // The cached icon is used only when a path is set and the file exists;
                        // otherwise the default people drawable is passed.
                        val cacheIcon = user.userIconPath?.let { File(it) }
                        // Only a positive unread count is shown: 3 becomes "3", while 0, a
                        // negative or null count becomes "". A missing creation time is passed as
                        // 0.
                        contentCard(
                            userIcon = bc.d(
                                if (cacheIcon?.exists() == true) cacheIcon else R.drawable.ic_people
                            ),
                            userName = user.userName ?: "",
                            appName = user.appName,
                            message = user.message?: "",
                            dangerMessage = if(user.hasUnsafeMessage) stringResource(R.string.check_dangrous_message) else null,
                            notReadCount = user.notReadCount?.let { if(it > 0) it else null }?.toString() ?: "",
                            time = user.msgCreateTime ?: 0,
                            onItemClick = {
                                onItemClicked(user)
                            },
                            isZenraRio = user.isZenraRio
                        )
                    }
                }
            }
            else{
                // The empty view waits until paging stops loading, so it does not appear during
                // the first load.
                if(users.isNotLoading)
                EmptyView(iconRes = R.drawable.img_autoreply_empty, msg = R.string.auto_reply_mode_no_msg)
            }
        }
    }
}
