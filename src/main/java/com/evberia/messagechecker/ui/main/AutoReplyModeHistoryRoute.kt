/*
 * Shows the auto-reply mode history screen for one navigation back stack entry. When the
 * controller's current destination has the same route as the entry, it reports the screen and its
 * location to the shared MainViewModel. It then gets a Hilt view model and passes the entry's mode
 * type, location and reply history time range to the screen. A missing location becomes an empty
 * string in both places.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.mode.ScreenName
import com.evberia.messagechecker.app.navigation.getLocation
import com.evberia.messagechecker.app.navigation.getModeType
import com.evberia.messagechecker.app.navigation.getReplyHistoryEndTime
import com.evberia.messagechecker.app.navigation.getReplyHistoryStartTime
import dalsavia.AutoReplyModeHistoryScreen
import com.evberia.messagechecker.ui.autoreplymodehistory.AutoReplyModeHistoryViewModel

class AutoReplyModeHistoryRoute(
    private val navController: NavController,
    private val mainViewModel: MainViewModel,
) {

    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This call sits directly in the composable body, so it runs again on every recomposition
        // while the two routes match.
        if (navController.currentDestination?.route == entry.destination.route) {
            mainViewModel.navigateTo(
                screen = ScreenName.AutoReplyModeHistory,
                mapOf(
                    "Location" to (entry.getLocation() ?: ""),
                )
            )
        }
        val model = hiltViewModel<AutoReplyModeHistoryViewModel>()
        AutoReplyModeHistoryScreen(
            viewModel = model,
            state = entry.getModeType(),
            location = entry.getLocation() ?: "",
            startTime = entry.getReplyHistoryStartTime(),
            endTime = entry.getReplyHistoryEndTime(),
        )
    }

}
