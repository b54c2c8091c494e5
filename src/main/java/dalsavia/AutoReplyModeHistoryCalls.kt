package dalsavia

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import com.evberia.messagechecker.ui.autoreplymodehistory.AutoReplyModeHistoryViewModel
import ui.lazylist.ComposeUtilKt
import ui.lazylist.lazyColumnFooterMask
import ui.lazylist.lazyColumnHeaderMask

/*
 * The calls the auto-reply history screen makes, under the names it uses.
 */

/** Where the history was opened from: 1 a setting or link, 2 the main page, 4 a notification. */
internal fun AutoReplyModeHistoryViewModel.setState(value: Int) {
    state = value
}

internal fun Modifier.lazyColumnHeaderMask(scrollState: LazyListState, background: Color): Modifier =
    lazyColumnHeaderMask(listState = scrollState, color = background)

internal fun Modifier.lazyColumnFooterMask(scrollState: LazyListState, background: Color): Modifier =
    lazyColumnFooterMask(listState = scrollState, color = background)

/** The first load of the items is over. */
internal val LazyPagingItems<*>.isNotLoading: Boolean
    get() = ComposeUtilKt.isNotLoading(this)
