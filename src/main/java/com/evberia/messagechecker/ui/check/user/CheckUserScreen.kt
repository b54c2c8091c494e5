package com.evberia.messagechecker.ui.check.user

import android.graphics.BitmapFactory
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import app.mode.LogScreen
import app.risk.MessageTab
import app.risk.RiskLevel
import app.theme.LocalAppColors
import app.ui.text.BackTitleTopBar
import app.ui.text.SearchBar
import app.ui.text.SearchState
import app.ui.text.ToolbarAction
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.url.UrlViewModel
import kotlinx.coroutines.delay
import tutorial.TutorialType
import tutorial.TutorialView
import ui.util.dialog.CommentState
import ui.util.dialog.RatingDialogState
import warning.UrlLevelWarningDialog
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One sender's conversation (route Conversation). modeType with the reply-history times shows the
 * messages of one auto-reply run; keyword starts a search; scrollToPositionId opens one message.
 */
@Composable
fun CheckUserScreen(
    appName: String,
    packageName: String,
    conversationId: String,
    keyword: String,
    scrollToPositionId: Long,
    modeType: Int,
    replyHistoryStartTime: Long,
    replyHistoryEndTime: Long,
    lazyListState: LazyListState,
    viewModel: CheckUserViewModel,
    urlViewModel: UrlViewModel,
) {
    val pagingItems = viewModel.messageHistoryPagingFlow.collectAsLazyPagingItems()
    val mode by viewModel.getUiState()
    val searchState by viewModel.getChatState()
    val userName by viewModel.getUserNameState()
    val closeFriends by viewModel.getCloseFriendsEnabled()
    val canReply by viewModel.getSavingState()
    val tutorial by viewModel.getUiEventState()
    val colors = LocalAppColors.current

    LaunchedEffect(conversationId, keyword, scrollToPositionId, modeType, replyHistoryStartTime, replyHistoryEndTime) {
        viewModel.loadUserMessage(
            conversationId, keyword, scrollToPositionId, modeType, replyHistoryStartTime, replyHistoryEndTime
        )
        // Opening the conversation clears its unread marks.
        viewModel.handleEvent(CheckUserEvent.UserSelected(conversationId, 0))
        viewModel.checkAndStartDismiss()
    }

    // A reply can be sent while the messaging app's notification for this chat offers one.
    LaunchedEffect(userName, pagingItems.itemCount) {
        viewModel.savingFlag.value = viewModel.notificationActionHelper.matches(
            packageName, viewModel.userMessage?.chatId ?: ""
        )
    }

    // Brings the selected search result (or the opened message) into view once it is loaded.
    LaunchedEffect(searchState.messageShowInfo, pagingItems.itemCount) {
        val target = searchState.messageShowInfo ?: return@LaunchedEffect
        val index = pagingItems.itemSnapshotList.indexOfFirst { it?.historyId == target.historyId }
        if (index >= 0) lazyListState.animateScrollToItem(index)
    }

    BackHandler { viewModel.handleEvent(CheckUserEvent.TabSelected(true)) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        if (mode == CheckUserViewModel.UiState.SuccessEvent && searchState.showSearchBar) {
            SearchBar(
                state = SearchState(searchMode = true, keyword = searchState.searchText),
                onSearch = { viewModel.handleEvent(CheckUserEvent.SearchTextChanged(it)) },
                onClose = { viewModel.handleEvent(CheckUserEvent.ModeChanged(CheckUserViewModel.UiState.IdleEvent)) },
                onTextChange = { viewModel.handleEvent(CheckUserEvent.SearchTextChanged(it)) },
            )
            SearchResultBar(
                searchState = searchState,
                onPrevious = { viewModel.handleEvent(CheckUserEvent.PreviousResultClicked) },
                onNext = { viewModel.handleEvent(CheckUserEvent.NextResultClicked) },
            )
        } else {
            BackTitleTopBar(
                title = userName.ifEmpty { appName },
                subtitle = appName,
                actions = listOf(
                    ToolbarAction(
                        icon = stringResource(R.string.icon_search),
                        onClick = {
                            viewModel.handleEvent(CheckUserEvent.ModeChanged(CheckUserViewModel.UiState.SuccessEvent))
                        }
                    )
                ),
                onBackClick = { viewModel.handleEvent(CheckUserEvent.TabSelected(true)) },
                isStarred = closeFriends,
                onStarClick = { viewModel.handleEvent(CheckUserEvent.CloseFriendsToggled) },
                onStarPositioned = { viewModel.reportLayoutBounds(it) },
            )
        }

        val autoReplyTitle = stringResource(R.string.auto_reply)
        // The list is newest first and drawn from the bottom up; an auto-reply run gets its title
        // above its oldest message.
        val autoReplyTitles = remember(pagingItems.itemSnapshotList.items) {
            val items = pagingItems.itemSnapshotList.items
            items.indices.filter { index ->
                items[index].autoReplyType > 0 && items.getOrNull(index + 1)?.autoReplyType != items[index].autoReplyType
            }.associateWith { autoReplyTitle }
        }
        val renderer = MessageItemsRenderer(
            pagingItems, autoReplyTitles, mode, searchState, viewModel, viewModel.itemStates, urlViewModel
        )
        LazyColumn(
            state = lazyListState,
            reverseLayout = true,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            items(count = pagingItems.itemCount) { index ->
                renderer.renderItem(this, index)
            }
        }

        if (canReply) {
            ReplyBar { text ->
                val user = viewModel.userMessage ?: return@ReplyBar
                viewModel.handleEvent(
                    CheckUserEvent.ReplyClicked(user.name, text, user.userId, user.app, user.packageName)
                )
            }
        }
    }

    MessageMenuDialog(viewModel)
    DeleteMessageDialog(viewModel)
    ReportMessageDialog(viewModel)
    RatingDialog(viewModel.getRatingDialogState().value) { viewModel.handleResult(it) }
    ConversationToast(viewModel)

    // A link tapped in a message opens through its scan result: a warning first when it is risky.
    UrlLevelWarningDialog(
        result = { urlViewModel.scanResultState.value },
        closeCallback = { urlViewModel.clearScanResult() },
        confirmCallback = { urlViewModel.openScanResult(urlViewModel.scanResultState.value) }
    )

    TutorialView(tutorial) {
        if (tutorial is TutorialType.LongClickMessage) viewModel.resetLoadingAfterFailure() else viewModel.hideLoadingState()
    }
}

/**
 * "3/12" with previous and next, or the no-result line while the last search found nothing.
 */
@Composable
private fun SearchResultBar(searchState: app.checkuser.UserMessageSearchState, onPrevious: () -> Unit, onNext: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        if (searchState.isNoResult) {
            Text(stringResource(R.string.search_no_result), color = colors.textSecondary, fontSize = 14.sp)
        } else if (searchState.searchResults.isNotEmpty()) {
            Text(
                "${searchState.currentIndex + 1}/${searchState.searchResults.size}",
                color = colors.textSecondary, fontSize = 14.sp
            )
            Row {
                Text(stringResource(R.string.icon_up), color = colors.textPrimary,
                    modifier = Modifier.clickable(onClick = onPrevious).padding(8.dp))
                Text(stringResource(R.string.icon_down), color = colors.textPrimary,
                    modifier = Modifier.clickable(onClick = onNext).padding(8.dp))
            }
        }
    }
}

@Composable
private fun ReplyBar(onSend: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.weight(1f))
        TextButton(
            enabled = text.isNotBlank(),
            onClick = {
                onSend(text)
                text = ""
            }
        ) { Text(stringResource(R.string.icon_send)) }
    }
}

/**
 * A label over the messages the auto-reply mode sent.
 */
@Composable
fun ShowAutoReplyTitle(title: String) {
    Text(
        text = title,
        color = LocalAppColors.current.textSecondary,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    )
}

private val urlPattern = Regex("""https?://[^\s]+""")

/**
 * One message of the conversation: its time, its text (search matches in bold, links clickable)
 * or picture, and the verdict chips. A long press opens the message menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageHistoryItemView(
    model: CheckUserViewModel,
    message: MessageHistory,
    searchText: String,
    onExpand: Boolean,
    isShowExpand: Boolean,
    isShowUnpinMenu: Boolean,
    isAutoReplyMessageHighlight: Boolean = false,
    isScrollTo: Boolean = false,
    onResult: ((LayoutCoordinates) -> Unit)? = null,
    onUrlSala: ((String) -> Unit)? = null,
    searchResultContainsUser: Boolean = false,
) {
    val colors = LocalAppColors.current
    val highlighted = isScrollTo || isAutoReplyMessageHighlight
    Card(
        shape = RoundedCornerShape(12.dp),
        backgroundColor = if (highlighted) colors.primary.copy(alpha = 0.15f) else colors.surface,
        elevation = 0.dp,
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { onResult?.invoke(it) }
            .combinedClickable(
                // A checked message opens its detail page (risky ones only, as its verdict does).
                onClick = { model.handleEvent(CheckUserEvent.RiskLabelClicked(message, LogScreen.ConversationPage)) },
                onLongClick = { model.setSelectedHistory(message) }
            )
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(message.createdAt),
                    color = colors.textSecondary,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f)
                )
                if (message.isPin) {
                    Text(stringResource(R.string.icon_pin), color = colors.textSecondary, fontSize = 12.sp)
                }
            }
            if (message.pictureId.isNotEmpty()) {
                val bitmap = remember(message.pictureId) {
                    model.resolveFilePath(message.pictureId)?.let { BitmapFactory.decodeFile(it) }
                }
                if (bitmap != null) {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .heightIn(max = 240.dp)
                            .clickable { model.handleEvent(CheckUserEvent.HistoryDetailClicked(message)) }
                    )
                }
            }
            if (message.message.isNotEmpty()) {
                MessageText(message, searchText, onExpand, isShowExpand, searchResultContainsUser, model, onUrlSala)
            }
            VerdictChips(model, message)
            if (isShowUnpinMenu) {
                Text(
                    text = stringResource(R.string.check_unpin),
                    color = colors.primary,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable {
                            model.handleEvent(CheckUserEvent.HistoryOpened(message, false))
                            model.handleEvent(CheckUserEvent.UnpinMenuChanged(message, false))
                        }
                )
            }
        }
    }
}

@Composable
private fun MessageText(
    message: MessageHistory,
    searchText: String,
    expanded: Boolean,
    isShowExpand: Boolean,
    boldMatches: Boolean,
    model: CheckUserViewModel,
    onUrlClick: ((String) -> Unit)?,
) {
    val colors = LocalAppColors.current
    val text = remember(message.message, searchText, boldMatches) {
        highlight(message.message, if (boldMatches || searchText.isNotEmpty()) searchText else "")
    }
    Text(
        text = text,
        color = colors.textPrimary,
        fontSize = 15.sp,
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { layout ->
            if (!expanded) model.handleEvent(CheckUserEvent.ExpandableChanged(message, layout.hasVisualOverflow))
        },
        modifier = Modifier.padding(top = 8.dp)
    )
    if (isShowExpand) {
        Text(
            text = stringResource(if (expanded) R.string.icon_up else R.string.icon_down),
            color = colors.primary,
            modifier = Modifier
                .clickable { model.handleEvent(CheckUserEvent.ExpandChanged(message, !expanded)) }
                .padding(vertical = 4.dp)
        )
    }
    if (onUrlClick != null) {
        urlPattern.findAll(message.message).forEach { match ->
            Text(
                text = match.value,
                color = colors.primary,
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clickable { onUrlClick(match.value) }
            )
        }
    }
}

private const val COLLAPSED_LINES = 6

private fun highlight(text: String, keyword: String): AnnotatedString = buildAnnotatedString {
    if (keyword.isEmpty()) {
        append(text)
        return@buildAnnotatedString
    }
    var start = 0
    while (true) {
        val found = text.indexOf(keyword, start, ignoreCase = true)
        if (found < 0) break
        append(text.substring(start, found))
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(text.substring(found, found + keyword.length)) }
        start = found + keyword.length
    }
    append(text.substring(start))
}

/**
 * The verdict and scan chips of buildChips; a risky one opens the detail page.
 */
@Composable
private fun VerdictChips(model: CheckUserViewModel, message: MessageHistory) {
    val chips = remember(message) { model.buildChips(message).filterIsInstance<RiskLevel>() }
    chips.forEach { level ->
        val info = level.getShowInfo(MessageTab.Conversation) ?: return@forEach
        Text(
            text = "${info.icon} ${info.text}",
            color = info.color,
            fontSize = 13.sp,
            modifier = Modifier
                .padding(top = 6.dp)
                .clickable {
                    model.handleEvent(CheckUserEvent.RiskLabelClicked(message, LogScreen.ConversationPage))
                }
        )
    }
}

/**
 * The long-press menu of a message: copy, share, pin, report, download (pictures) and delete.
 */
@Composable
private fun MessageMenuDialog(viewModel: CheckUserViewModel) {
    val message = viewModel.getSelectedHistory().value ?: return
    val context = LocalContext.current
    val colors = LocalAppColors.current
    AlertDialog(
        onDismissRequest = { viewModel.setSelectedHistory(null) },
        buttons = {
            Column(modifier = Modifier.padding(8.dp)) {
                val entries = buildList<Pair<String, () -> Unit>> {
                    if (message.message.isNotEmpty()) {
                        add(stringResource(R.string.check_copy) to {
                            viewModel.handleEvent(
                                CheckUserEvent.ReportDraftSubmitted(
                                    message.app, message.appPackage, message.message, message.name, message.userId
                                )
                            )
                        })
                    }
                    add(stringResource(R.string.share) to {
                        viewModel.handleEvent(CheckUserEvent.ShareClicked(message, context))
                    })
                    add(stringResource(if (message.isPin) R.string.check_unpin else R.string.check_my_pin) to {
                        viewModel.handleEvent(CheckUserEvent.HistoryOpened(message, !message.isPin))
                    })
                    add(stringResource(R.string.check_report) to {
                        viewModel.handleEvent(CheckUserEvent.ReportClicked(message))
                    })
                    if (message.pictureId.isNotEmpty()) {
                        add(stringResource(R.string.check_download) to {
                            viewModel.handleEvent(CheckUserEvent.DownloadClicked(message))
                        })
                    }
                    add(stringResource(R.string.check_menu_delete) to {
                        viewModel.handleEvent(CheckUserEvent.HistoryDialogRequested(message))
                    })
                }
                entries.forEach { (label, action) ->
                    Text(
                        text = label,
                        color = colors.textPrimary,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = action)
                            .padding(16.dp)
                    )
                }
            }
        }
    )
}

@Composable
private fun DeleteMessageDialog(viewModel: CheckUserViewModel) {
    val message = viewModel.historyState.value ?: return
    AlertDialog(
        onDismissRequest = { viewModel.clearSelectedState() },
        title = { Text(stringResource(R.string.check_delete_dialog_title)) },
        text = { Text(stringResource(R.string.check_delete_dialog_msg)) },
        confirmButton = {
            TextButton(onClick = { viewModel.reportMessageOpened(message) }) {
                Text(stringResource(R.string.check_delete_dialog_yes))
            }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.clearSelectedState() }) {
                Text(stringResource(R.string.check_delete_dialog_no))
            }
        }
    )
}

/**
 * Reports a verdict as wrong: a risky message as safe or a safe one as risky, with a comment and
 * an optional e-mail address.
 */
@Composable
private fun ReportMessageDialog(viewModel: CheckUserViewModel) {
    val message = viewModel.getCopyState().value ?: return
    var comment by remember(message) { mutableStateOf("") }
    var email by remember(message) { mutableStateOf("") }
    val reportedAs = if (message.checkResult.isRisk) "not_risky" else "risky"
    AlertDialog(
        onDismissRequest = { viewModel.clearHistorySelection() },
        title = { Text(stringResource(R.string.report_detail_tittle)) },
        text = {
            Column {
                Text(stringResource(R.string.report_detail_description))
                OutlinedTextField(
                    value = comment,
                    onValueChange = { comment = it },
                    placeholder = { Text(stringResource(R.string.report_msg_other_hint)) },
                    modifier = Modifier.padding(top = 8.dp)
                )
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it },
                    placeholder = { Text(stringResource(R.string.report_msg_email_hint)) },
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        },
        confirmButton = {
            TextButton(onClick = { viewModel.submitFeedback(mapOf(reportedAs to true), comment, email) }) {
                Text(stringResource(R.string.confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.clearHistorySelection() }) {
                Text(stringResource(R.string.cancel))
            }
        }
    )
}

/**
 * The app-rating prompt shown on leaving the conversation: stars, a comment for low ratings, and
 * "don't show again" once the prompt has been closed often enough. The result goes to onResult
 * as a CommentState: CodeState(stars) or CommentCodeState(comment, stars) for 1 to 3 stars,
 * IdState(stars) for 4 and 5 (the store review), CodeState(0) when closed, EmptyState for
 * "don't show again".
 */
@Composable
fun RatingDialog(state: RatingDialogState?, onResult: (CommentState) -> Unit) {
    if (state == null) return
    var stars by remember(state) { mutableIntStateOf(0) }
    var comment by remember(state) { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { onResult(CommentState.CodeState(0)) },
        title = { if (state.title.isNotEmpty()) Text(state.title) },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Row {
                    (1..5).forEach { n ->
                        Text(
                            text = if (n <= stars) "★" else "☆",
                            fontSize = 32.sp,
                            modifier = Modifier
                                .clickable { stars = n }
                                .padding(4.dp)
                        )
                    }
                }
                if (stars in 1..3) {
                    OutlinedTextField(
                        value = comment,
                        onValueChange = { comment = it },
                        placeholder = { Text(stringResource(R.string.report_msg_other_hint)) },
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
        },
        confirmButton = {
            TextButton(
                enabled = stars > 0,
                onClick = {
                    onResult(
                        when {
                            stars >= 4 -> CommentState.IdState(stars)
                            comment.isNotBlank() -> CommentState.CommentCodeState(comment, stars)
                            else -> CommentState.CodeState(stars)
                        }
                    )
                }
            ) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = {
            Row {
                if (state.showNotShowAgain) {
                    TextButton(onClick = { onResult(CommentState.EmptyState) }) {
                        Text(stringResource(R.string.don_show_again))
                    }
                }
                Box(modifier = Modifier.width(8.dp))
                TextButton(onClick = { onResult(CommentState.CodeState(0)) }) {
                    Text(stringResource(R.string.cancel))
                }
            }
        }
    )
}

/**
 * The thank-you line after a store review; when it has been shown for its duration, its dismiss
 * action runs.
 */
@Composable
private fun ConversationToast(viewModel: CheckUserViewModel) {
    val toast = viewModel.getToastState().value ?: return
    LaunchedEffect(toast) {
        delay(toast.duration)
        viewModel.getToastState().value = null
        toast.onToastDismiss()
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Text(
            text = stringResource(R.string.rating_thanks),
            color = LocalAppColors.current.textPrimary,
            modifier = Modifier
                .padding(32.dp)
                .background(LocalAppColors.current.surface, RoundedCornerShape(8.dp))
                .padding(12.dp)
        )
    }
}
