/*
 * Binds one app item so a select request passes it to the model.
 */
package com.evberia.messagechecker.ui.root

import app.risk.AppItem

class OnItemSelectRequest(
    private val model: MainRootViewModel,
    private val item: AppItem
) {
    fun onSelect() {
        model.onAppItemSelected(item)
    }
}
