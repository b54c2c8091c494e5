/*
 * Supplies the composable body for the add-friends step of auto-reply mode setup. It reports the
 * screen to the shared MainViewModel when its entry is current, then renders AddFriendsScreen with
 * the entry's modeType argument and a Hilt view model scoped to that back stack entry.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.autoreply.AddFriendsScreen
import com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeAddFriendsViewModel
import app.mode.ScreenName
import com.evberia.messagechecker.app.navigation.modeType

class AutoReplyModeAddFriendsDestination(
    private val navController: NavHostController,
    private val model: MainViewModel
) {

    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val currentDestination = navController.currentDestination
        // Only when this entry is the controller's current destination
        if (currentDestination?.route == backStackEntry.destination.route) {
            // Runs directly in composition, not in a side effect, so it repeats whenever this
            // content recomposes while the route check holds.
            model.navigateTo(ScreenName.AutoReplyModeAddFriends)
        }
        val viewModel: SettingAutoReplyModeAddFriendsViewModel = viewModel()
        AddFriendsScreen(
            viewModel = viewModel,
            modeType = backStackEntry.modeType
        )
    }
}
