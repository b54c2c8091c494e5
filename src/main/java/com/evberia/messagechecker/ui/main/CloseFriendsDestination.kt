/*
 * Shows ZenraRioScreen with its own view model and the main search view model. While this entry is
 * the current destination, it reports the screen as ScreenName.CloseFriendsList with a location
 * prop.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.zenrario.ZenraRioScreen
import app.mode.ScreenName
import com.evberia.messagechecker.app.navigation.getLocation
import com.evberia.messagechecker.ui.zenrario.MyZenraRioViewModel

class CloseFriendsDestination(private val navController: NavHostController, private val mainViewModel: MainViewModel) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        if (navController.currentDestination?.route == navBackStackEntry.destination.route) {
            // pass the location to view model
            val location = navBackStackEntry.getLocation() ?: ""
            // The location prop is an empty string when the entry has no location argument, so the
            // key is always present in the map.
            mainViewModel.navigateTo(ScreenName.CloseFriendsList, props = mapOf("Location" to location))
        }
        ZenraRioScreen(
            viewModel = viewModel<MyZenraRioViewModel>(),
            searchViewModel = viewModel<MainSearchViewModel>(),
        )
    }
}
