/*
 * Fills a lazy row with one selected-item slot for each paged item, then adds a single actions
 * slot after the last item.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.mode.LogScreen
import app.risk.AppItem

class SelectedLazyRowContent(
    private val items: LazyPagingItems<AppItem>,
    private val model: MainRootViewModel,
    private val logScreen: LogScreen
) {
    fun renderRow(scope: LazyListScope) {

        val itemContent = SelectedItemContent(
            items, model, logScreen
        )

        scope.items(
            count = items.itemCount,
            itemContent = { index -> itemContent.renderSelectedItem(this, index) }
        )

        // This slot is added even when itemCount is 0, so the actions slot is always present.
        scope.item {

            val actionsItem = SelectedActionsItem(model)

            actionsItem.renderActions(this)
        }
    }
}
