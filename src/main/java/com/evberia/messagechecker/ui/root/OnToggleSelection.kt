/*
 * Holds one list item state and, on toggle, makes it the model's current swipe item.
 */
package com.evberia.messagechecker.ui.root

import app.risk.ListItemState

class OnToggleSelection(
    private val model: MainRootViewModel,
    private val state: ListItemState
) {
    fun onToggle() {
        model.setCurrentSwipeItemState(state)
    }
}
