/*
 * Shows the AI summary screen for one back-stack entry. While that entry is the controller's
 * current destination, it also reports the screen to MainViewModel together with the entry's
 * location argument.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mode.ScreenName
import com.evberia.messagechecker.app.navigation.getLocation
import aisummary.AiSummaryScreen
import com.evberia.messagechecker.ui.aisummary.AiSummaryViewModel

class AiSummaryDestination(private val navController: NavHostController, private val mainViewModel: MainViewModel) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        // The route check stops an entry from reporting itself when it is still composed while
        // another route is current, for example during a transition.
        if (navController.currentDestination?.route == navBackStackEntry.destination.route) {
            // pass the location to view model
            val location = navBackStackEntry.getLocation() ?: ""
            mainViewModel.navigateTo(
                screen = ScreenName.AISummary,
                props = mapOf("Location" to location),
            )
        }
        AiSummaryScreen(
            viewModel = viewModel<AiSummaryViewModel>(),
        )
    }
}
