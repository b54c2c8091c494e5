/*
 * Supplies the composable body for the settings root. It reports ScreenName.Setting to
 * MainViewModel when this entry is current, then renders SettingScreen with a SettingRootViewModel
 * obtained from hiltViewModel.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evberia.messagechecker.ui.setting.SettingRootViewModel
import debugui.SettingScreen
import app.mode.ScreenName

class SettingRootDestination(
    private val navController: NavHostController,
    private val model: MainViewModel
) {

    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val currentDestination = navController.currentDestination
        // Only when this entry is the controller's current destination
        if (currentDestination?.route == backStackEntry.destination.route) {
            // The report happens during composition, so it repeats on each recomposition while the
            // entry stays current.
            model.navigateTo(ScreenName.Setting)
        }
        val viewModel: SettingRootViewModel = viewModel()
        SettingScreen(viewModel)
    }
}
