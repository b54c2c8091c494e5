package ui.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems

// Kotlin entries to the list helpers of ComposeUtilKt, as extensions.

/** [ComposeUtilKt.lazyColumnHeaderMask]: fades the top edge into color while content is hidden above it. */
fun Modifier.lazyColumnHeaderMask(listState: LazyListState, color: Color, reverseLayout: Boolean = false): Modifier =
    ComposeUtilKt.lazyColumnHeaderMask(this, listState, color.value.toLong(), reverseLayout)

/** [ComposeUtilKt.lazyColumnFooterMask]: fades the bottom edge into color while content is hidden below it. */
fun Modifier.lazyColumnFooterMask(listState: LazyListState, color: Color, reverseLayout: Boolean = false): Modifier =
    ComposeUtilKt.lazyColumnFooterMask(this, listState, color.value.toLong(), reverseLayout)

/** [ComposeUtilKt.isNotLoading]: the first load of the items is over. */
fun LazyPagingItems<*>.isNotLoading(): Boolean = ComposeUtilKt.isNotLoading(this)

/** [ComposeUtilKt.rememberLazyListState]: a list state that starts again at the top for new empty items. */
@Composable
fun rememberLazyListState(items: LazyPagingItems<*>): LazyListState =
    ComposeUtilKt.rememberLazyListState(items, currentComposer, 8)
