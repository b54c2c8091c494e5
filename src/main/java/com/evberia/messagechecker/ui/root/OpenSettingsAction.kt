/*
 * Click handler that navigates to the AppRoute.Setting route through the root model.
 */
package com.evberia.messagechecker.ui.root

import app.navigation.AppRoute

class OpenSettingsAction(private val model: MainRootViewModel) : () -> Unit {
    override fun invoke() = model.navigate(AppRoute.Setting)
}
