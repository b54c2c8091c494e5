/*
 * Shows the selected-apps setting by reusing the onboarding notification screen, tagged for
 * logging as the favourite-app screen. A Hilt view model drives the screen. When the user moves
 * on, the shared MainViewModel goes home first and then shows a toast from a string resource. The
 * scope and entry parameters are accepted but not read.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.mode.LogScreen
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.setting.selectedapps.SettingSelectedAppsViewModel
import onboarding.onboardingNotificationScreen

class SelectedAppsRoute(
    private val mainViewModel: MainViewModel
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val model = hiltViewModel<SettingSelectedAppsViewModel>()
        onboardingNotificationScreen(
            viewModel = model,
            screen = LogScreen.MyFavoriteApp,
            onNext = {
                mainViewModel.navigateHome()
                mainViewModel.showToastResource(R.string.apply_app_chagne_list_toast)
            }
        )
    }

}
