/*
 * Click handler that navigates to the AppRoute.MyPin route through the root model.
 */
package com.evberia.messagechecker.ui.root

import app.navigation.AppRoute

class OpenFilterAction(private val model: MainRootViewModel) : () -> Unit {
    override fun invoke() = model.navigate(AppRoute.MyPin)
}
