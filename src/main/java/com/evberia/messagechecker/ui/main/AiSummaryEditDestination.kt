/*
 * Shows the AI summary edit screen with its Hilt-provided view model, and reports
 * ScreenName.AISummaryEdit to MainViewModel while this entry's route is the current destination.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mode.ScreenName
import aisummary.AiSummaryEditScreen
import com.evberia.messagechecker.ui.aisummary.AiSummaryEditViewModel

class AiSummaryEditDestination(private val navController: NavHostController, private val mainViewModel: MainViewModel) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        if (navController.currentDestination?.route == navBackStackEntry.destination.route) {
            // Unlike the summary screen, no props are sent here, so no location is read from the
            // entry.
            mainViewModel.navigateTo(ScreenName.AISummaryEdit)
        }
        AiSummaryEditScreen(
            viewModel = viewModel<AiSummaryEditViewModel>(),
        )
    }
}
