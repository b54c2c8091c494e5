/*
 * Shows the pinned list screen with its Hilt-provided view model, and reports ScreenName.MyPinList
 * without props while this entry's route is the current destination.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mode.ScreenName
import ui.pin.MyPinScreen
import com.evberia.messagechecker.ui.pin.MyPinViewModel

class MyPinDestination(private val navController: NavHostController, private val mainViewModel: MainViewModel) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        // Comparing routes stops an entry that is not current, such as one still composed during a
        // transition, from reporting.
        if (navController.currentDestination?.route == navBackStackEntry.destination.route) {
            mainViewModel.navigateTo(ScreenName.MyPinList)
        }
        MyPinScreen(
            myPinViewModel = viewModel<MyPinViewModel>(),
        )
    }
}
