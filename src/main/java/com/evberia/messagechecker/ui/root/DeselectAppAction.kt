/*
 * Click handler bound to one app item that asks the model to show that item's detail.
 */
package com.evberia.messagechecker.ui.root

import app.risk.AppItem

class DeselectAppAction(private val model: MainRootViewModel, private val appItem: AppItem) : () -> Unit {
    override fun invoke() = model.showAppDetail(appItem)
}
