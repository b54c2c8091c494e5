/*
 * Binds one app item; its remove callback opens that item's message detail.
 */
package com.evberia.messagechecker.ui.root

import app.risk.AppItem

class OnItemRemove(
    private val model: MainRootViewModel,
    private val item: AppItem
) {
    fun onRemove() {
        model.openMessageDetail(item)
    }
}
