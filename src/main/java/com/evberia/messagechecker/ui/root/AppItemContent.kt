/*
 * Renders one paged app row: it fetches the item at an index, reads its state and icon from
 * MainRootViewModel, and binds each callback to a small handler object holding the model and that
 * item before passing everything to AppItem.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.risk.AppItem

class AppItemContent(
    private val items: LazyPagingItems<AppItem>,
    private val model: MainRootViewModel
) {

    @Composable
    fun renderAppItem(scope: LazyItemScope, index: Int) {
        // A null slot is a paging placeholder, so nothing is drawn until the item loads.
        val item = items[index] ?: return

        val itemState = model.getAppItemState(item.appPackage)
        val icon = model.getAppIcon(item.appPackage)

        val onRemove = OnItemRemove(model, item)::onRemove

        val onSelect = OnItemSelectRequest(model, item)::onSelect

        val onToggleSelection =
            OnToggleSelection(model, itemState)::onToggle

        val onEdit = OnItemEdit(model, item)::onEdit

        val onOpen = OnItemOpen(model, item)::onOpen

        AppItem(
            item,
            itemState,
            icon,
            onRemove, onSelect, onToggleSelection, onEdit, onOpen
        )
    }
}
