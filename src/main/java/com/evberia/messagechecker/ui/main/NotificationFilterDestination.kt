/*
 * Supplies the composable body for one app's notification filter. It reads packageName and appName
 * from the entry and reports the filter screen to MainViewModel when the entry is current. It then
 * passes both values, with a Hilt view model, to NotificationFilterScreen.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterViewModel
import app.mode.ScreenName
import com.evberia.messagechecker.app.navigation.appName
import com.evberia.messagechecker.app.navigation.packageName
import notificationfilter.NotificationFilterScreen

class NotificationFilterDestination(
    private val navController: NavHostController,
    private val model: MainViewModel
) {

    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = content@{ backStackEntry ->
        val packageName = backStackEntry.packageName ?: return@content
        // Both arguments are required. If either is missing, the lambda returns before the screen
        // is reported or drawn, so an entry with a packageName but no appName shows nothing.
        val appName = backStackEntry.appName ?: return@content

        val currentDestination = navController.currentDestination

        // Only when this entry is the controller's current destination
        if (currentDestination?.route == backStackEntry.destination.route) {
            model.navigateTo(ScreenName.AppNotificationFilter)
        }
        val viewModel: NotificationFilterViewModel = viewModel()
        NotificationFilterScreen(packageName, appName, viewModel)
    }
}
