/*
 * Supplies the composable body for notification settings. It reports ScreenName.Notification to
 * MainViewModel when this entry is the current destination, and renders SettingNotificationScreen
 * with its Hilt view model.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evberia.messagechecker.ui.setting.notification.SettingNotificationViewModel
import app.mode.ScreenName
import ui.notification.settings.SettingNotificationScreen

class SettingNotificationDestination(
    private val navController: NavHostController,
    private val model: MainViewModel
) {

    /**
     * Reads no arguments, so unlike the message and filter destinations it renders whatever the
     * entry holds.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val currentDestination = navController.currentDestination
        // Only when this entry is the controller's current destination
        if (currentDestination?.route == backStackEntry.destination.route) {
            model.navigateTo(ScreenName.Notification)
        }
        val viewModel: SettingNotificationViewModel = viewModel()
        SettingNotificationScreen(viewModel)
    }
}
