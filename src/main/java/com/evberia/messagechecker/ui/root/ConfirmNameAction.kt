/*
 * Applies a Boolean favorite flag to one app item through setFavoriteFlag.
 */
package com.evberia.messagechecker.ui.root

import app.risk.AppItem

class ConfirmNameAction(private val model: MainRootViewModel, private val appItem: AppItem) : (Boolean) -> Unit {
    override fun invoke(query: Boolean) {
        // A summary count of 0 keys the flag by package name; any other count uses userId, or an
        // empty string when it is null.
        val name = if (model.summaryCountState.value == 0) appItem.appPackage else appItem.userId.orEmpty()
        model.setFavoriteFlag(name, query)
    }
}
