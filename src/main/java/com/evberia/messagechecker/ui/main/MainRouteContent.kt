/*
 * Chooses what the main root route shows from the view model's current action state. The state can
 * produce nothing, the main root screen with its Hilt view models, or the onboarding flow. The
 * onboarding flow switches on that same state again to pick its step.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.mode.ScreenName as PageName

import com.evberia.messagechecker.ui.root.MainRootScreen
import com.evberia.messagechecker.ui.root.MainRootViewModel
import com.evberia.messagechecker.ui.main.MainDestination as LaunchState

class MainRouteContent(
    private val viewModel: MainViewModel,
    private val navController: NavHostController,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // HomeDestination, PinDestination, AboutDestination and any other state fall through to
        // OnBoardingScreen, which shows nothing for the states it does not handle.
        when (viewModel.getActionState().value) {
            LaunchState.SettingsDestination -> {}

            LaunchState.HistoryDestination -> {
                // The MainPage navigation is triggered only while this entry is the controller's
                // current destination.
                if (navController.currentDestination?.route == backStackEntry.destination.route) {
                    viewModel.navigateTo(
                        screen = PageName.MainPage,
                    )
                }
                val rootViewModel = hiltViewModel<MainRootViewModel>()
                val mainSearchViewModel = hiltViewModel<MainSearchViewModel>()
                MainRootScreen(
                    viewModel = rootViewModel,
                    searchViewModel = mainSearchViewModel,
                )
            }

            else -> OnBoardingScreen(viewModel)
        }
    }
}
