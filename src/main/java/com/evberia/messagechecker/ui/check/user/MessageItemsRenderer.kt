/*
 * Draws one row of a paged message list: an optional auto-reply title, the message view, and then
 * an 8dp gap. The constructor captures the paging items, per-index titles, screen mode, search
 * state and per-message UI state, and renderItem reads them for the given index. Each row gets
 * fresh ResultSelectHandler and UrlResultLookup callbacks that lead back to the two view models.
 */
package com.evberia.messagechecker.ui.check.user

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkuser.UserMessageSearchState
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.url.UrlViewModel
import d0.t0_2
import androidx.compose.foundation.lazy.LazyItemScope as d_2
import androidx.paging.compose.LazyPagingItems
import q2.g_2
import androidx.compose.ui.unit.dp

class MessageItemsRenderer(
    private val pagingItems: LazyPagingItems<MessageHistory>,
    private val autoReplyTitles: Map<Int, String?>,
    private val mode: CheckUserViewModel.UiState,
    private val searchState: UserMessageSearchState,
    private val viewModel: CheckUserViewModel,
    private val itemStates: SnapshotStateMap<Long, CheckUserViewModel.CheckUserMessageItemState>,
    private val urlViewModel: UrlViewModel,
) {

    @Composable
    fun renderItem(scope: d_2, index: Int) {
        // A null slot, such as an unloaded paging placeholder, draws nothing at all, not even the
        // title or the spacer.
        val history = pagingItems[index] ?: return
        // This checks containsKey rather than checking for null, so an entry whose value is null
        // still draws a title, with empty text.
        if (autoReplyTitles.containsKey(index)) {
            ShowAutoReplyTitle(
                autoReplyTitles[index] ?: ""
            )
        }
        // A message with no itemStates entry under its historyId gets false for all three flags.
        // An out-of-range scrollInResultIndex also yields false.
        MessageHistoryItemView(
            model = viewModel,
            message = history,
            searchText = searchState.executeSearchText,
            onExpand = itemStates[history.historyId]?.isExpanded ?: false,
            isShowExpand = itemStates[history.historyId]?.isExpandable ?: false,
            isShowUnpinMenu = itemStates[history.historyId]?.isShowUnpinMenu ?: false,
            isAutoReplyMessageHighlight = searchState.searchResultHighlightAutoReply.getOrNull(searchState.scrollInResultIndex) ?: false,
            isScrollTo = searchState.scrollTo == history,
            onResult = ResultSelectHandler(index, viewModel),
            onUrlSala = UrlResultLookup(history, urlViewModel),
            searchResultContainsUser = mode == CheckUserViewModel.UiState.LoadingEvent && (searchState.searchResult.contains(history))
        )
        Spacer(Modifier.height(8.dp))
    }
}
