/*
 * Handles an index chosen in the selection popup by passing it to setAutoReplyMode.
 */
package com.evberia.messagechecker.ui.root

import androidx.paging.compose.LazyPagingItems

class ExpandedIndexAction(private val model: MainRootViewModel, private val listState: LazyPagingItems<*>) : (Int) -> Unit {
    override fun invoke(query: Int) {
        model.setAutoReplyMode(query)
        // Only index 1 with an empty paged list also calls resetAutoReplyState; other cases only
        // set the mode.
        if (query == 1 && listState.itemCount == 0) {
            model.resetAutoReplyState()
        }
    }
}
