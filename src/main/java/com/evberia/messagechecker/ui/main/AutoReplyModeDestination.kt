/*
 * Supplies the composable body for the auto-reply mode settings screen. It reports
 * ScreenName.AutoReplyModeSetting to MainViewModel when its entry is current, then shows
 * SettingAutoReplyModeScreen with a view model from hiltViewModel, which is imported as viewModel.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.autoreply.SettingAutoReplyModeScreen
import com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeViewModel
import app.mode.ScreenName

class AutoReplyModeDestination(
    private val navController: NavHostController,
    private val model: MainViewModel
) {

    /**
     * During an animated transition the outgoing and incoming entries both compose, so the route
     * check keeps the outgoing one from reporting itself.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val currentDestination = navController.currentDestination
        // Only when this entry is the controller's current destination
        if (currentDestination?.route == backStackEntry.destination.route) {
            model.navigateTo(ScreenName.AutoReplyModeSetting)
        }
        val viewModel: SettingAutoReplyModeViewModel = viewModel()
        SettingAutoReplyModeScreen(viewModel)
    }
}
