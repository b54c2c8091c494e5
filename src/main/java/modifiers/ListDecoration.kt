package modifiers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.lazylist.lazyColumnFooterMask
import ui.lazylist.lazyColumnHeaderMask

/**
 * A list's top and bottom edges faded into [color] while there is more to scroll that way.
 */
fun Modifier.listDecoration(listState: LazyListState, color: Color): Modifier =
    lazyColumnHeaderMask(listState, color).lazyColumnFooterMask(listState, color)
