package com.evberia.messagechecker.ui.check.user

import a1.v_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkuser.UserMessageSearchState
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.url.UrlViewModel
import d0.t0_2
import e0.d_2
import o5.a_2
import q2.g_2

class MessageItemsRenderer(
    private val pagingItems: a_2,
    private val autoReplyTitles: Map<Int, String?>,
    private val mode: CheckUserViewModel.Mode,
    private val searchState: UserMessageSearchState,
    private val viewModel: CheckUserViewModel,
    private val itemStates: v_2,
    private val urlViewModel: UrlViewModel,
) {

    @Composable
    fun renderItem(scope: d_2, index: Int) {
        // A null entry at this index renders nothing, not even the title or the trailing spacer.
        val history = pagingItems.f(index) as MessageHistory? ?: return
        // The title appears only for indexes present in the map; a null title is shown as empty
        // text.
        if (autoReplyTitles.containsKey(index)) {
            ShowAutoReplyTitle(
                autoReplyTitles[index] ?: ""
            )
        }
        // Items without an entry in itemStates render collapsed, with no expand or unpin controls.
        // An out-of-range scroll index gives no highlight.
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
            searchResultContainsUser = mode == CheckUserViewModel.Mode.LoadingEvent && (searchState.searchResult.contains(history))
        )
        // This spacer follows every rendered item.
        t0_2.a(f_2.i(Modifier, g_2.p(8)))
    }
}
