/*
 * Click handler for one app item whose branch is fixed at construction: inSelection true opens the
 * item on the given LogScreen, false opens its message detail.
 */
package com.evberia.messagechecker.ui.root

import app.mode.LogScreen
import app.risk.AppItem

class ToggleSelectionAction(private val inSelection: Boolean, private val model: MainRootViewModel, private val screen: LogScreen, private val appItem: AppItem) : () -> Unit {
    override fun invoke() {
        if (inSelection) model.openAppItem(screen, appItem) else model.openMessageDetail(appItem)
    }
}
