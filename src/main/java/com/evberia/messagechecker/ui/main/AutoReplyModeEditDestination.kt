/*
 * Supplies the composable body for editing one auto-reply mode. When its entry is current, it
 * reports the edit screen to MainViewModel with props for the mode and location. It then renders
 * settingAutoReplyModeEditScreen with a Hilt view model scoped to the entry and the raw modeType
 * argument.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import autoreply.settingAutoReplyModeEditScreen
import com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeEditViewModel
import app.mode.AutoReplyMode
import app.mode.ScreenName
import com.evberia.messagechecker.app.navigation.location
import com.evberia.messagechecker.app.navigation.modeType

class AutoReplyModeEditDestination(
    private val navController: NavHostController,
    private val model: MainViewModel
) {

    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val currentDestination = navController.currentDestination
        // Only when this entry is the controller's current destination
        if (currentDestination?.route == backStackEntry.destination.route) {
            // Type carries the name of the mode that AutoReplyMode.fromId resolves from the
            // modeType argument. Location is sent as an empty string when the entry has no
            // location, so the map never holds null.
            model.navigateTo(
                screen = ScreenName.AutoReplyModeEdit,
                props = mapOf(
                    "Type" to AutoReplyMode.fromId(backStackEntry.modeType).name,
                    "Location" to backStackEntry.location.orEmpty()
                )
            )
        }
        val viewModel: SettingAutoReplyModeEditViewModel = viewModel()
        settingAutoReplyModeEditScreen(
            viewModel = viewModel,
            modeType = backStackEntry.modeType
        )
    }
}
