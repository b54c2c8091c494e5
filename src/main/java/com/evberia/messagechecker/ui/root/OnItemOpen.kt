/*
 * Binds one app item so opening it shows its app detail.
 */
package com.evberia.messagechecker.ui.root

import app.risk.AppItem

class OnItemOpen(
    private val model: MainRootViewModel,
    private val item: AppItem
) {
    fun onOpen() {
        model.showAppDetail(item)
    }
}
