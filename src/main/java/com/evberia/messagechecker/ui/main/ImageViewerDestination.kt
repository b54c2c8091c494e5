/*
 * Shows one stored image, chosen by the entry's message ID, and reports ScreenName.PreviewImage to
 * MainViewModel while this entry's route is the current destination.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mode.ScreenName
import com.evberia.messagechecker.app.navigation.getAppName
import com.evberia.messagechecker.app.navigation.getLocation
import com.evberia.messagechecker.app.navigation.getMessageId
import com.evberia.messagechecker.app.navigation.getPackageName
import imageviewer.ImageViewerScreen
import com.evberia.messagechecker.ui.imageviewer.ImageViewerViewModel

class ImageViewerDestination(private val navController: NavHostController, private val mainViewModel: MainViewModel) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        if (navController.currentDestination?.route == navBackStackEntry.destination.route) {
            // Each prop falls back to an empty string, so all three keys are sent even when the
            // entry lacks a location, app name or package name.
            mainViewModel.navigateTo(
                screen = ScreenName.PreviewImage,
                props = mapOf<String, String>(
                    "Location" to (navBackStackEntry.getLocation() ?: ""),
                    "APP_name" to (navBackStackEntry.getAppName() ?: ""),
                    "package_name" to (navBackStackEntry.getPackageName() ?: ""),
                ),
            )
        }
        ImageViewerScreen(
            historyId = navBackStackEntry.getMessageId() ?: 0L,
            viewModel = viewModel<ImageViewerViewModel>(),
        )
    }
}
