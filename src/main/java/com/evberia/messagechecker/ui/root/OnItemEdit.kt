/*
 * Binds one app item so an edit schedules that item's update.
 */
package com.evberia.messagechecker.ui.root

import app.risk.AppItem

class OnItemEdit(
    private val model: MainRootViewModel,
    private val item: AppItem
) {

    fun onEdit() {
        model.scheduleAppItemUpdate(item)
    }
}
