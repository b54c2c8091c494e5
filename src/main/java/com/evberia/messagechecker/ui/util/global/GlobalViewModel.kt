/*
 * Gives screens shared helpers. Toast requests become ShowToastEvent values sent through
 * globalStatusEventManager, and navigation writes a route to navigationManager.
 */
package com.evberia.messagechecker.ui.util.global

import android.app.Application
import f5.a_2
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.ui.global.StatusEventHolder

open class GlobalViewModel(private val application: Application, val globalDialogStatusManager: StatusEventHolder, val globalStatusEventManager: GlobalStatusEventManager, val navigationManager: SelectedItemStore) : a_2(application) {
    fun showToastResource(resId: Int) {
        // Resolves the text through the application, so resId must name a string resource or
        // getString throws.
        showToast(application.getString(resId))
    }

    fun showToast(text: String) {
        globalStatusEventManager.sendEvent(GlobalStatusEvent.ShowToastEvent(text))
    }

    fun navigate(appPage: AppRoute) {
        navigationManager.setItem(appPage)
    }


    fun navigateHome() {
        navigationManager.setItem(AppRoute.Back)
    }

}
