/*
 * Click handler bound to one app item that schedules an update of that item through the model.
 */
package com.evberia.messagechecker.ui.root

import app.risk.AppItem

class SelectAppAction(private val model: MainRootViewModel, private val appItem: AppItem) : () -> Unit {
    override fun invoke() = model.scheduleAppItemUpdate(appItem)
}
