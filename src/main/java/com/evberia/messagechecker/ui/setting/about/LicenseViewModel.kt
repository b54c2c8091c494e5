/*
 * Posts the license screen's navigation to the shared SelectedItemStore: back, or an in-app
 * browser route carrying the given URI string unchanged.
 */
package com.evberia.messagechecker.ui.setting.about

import androidx.lifecycle.ViewModel
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LicenseViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore
) : ViewModel() {

    // 戻る操作を伝えてスタックを戻す
    fun navigateBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }
    fun openLink(uri: String) {
        mainNavigationManager.setItem(AppRoute.InAppBrowser(uri))
    }
}
