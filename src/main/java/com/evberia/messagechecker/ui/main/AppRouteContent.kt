/*
 * Shows the per-app user list destination. It reads the package name and app name from the back
 * stack entry, reports a UserList page view carrying both values, and renders AppScreen with view
 * models obtained through Hilt.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.mode.ScreenName as PageName

import app.screen.AppScreen

import com.evberia.messagechecker.app.navigation.appNameOf
import com.evberia.messagechecker.app.navigation.packageNameOf
import com.evberia.messagechecker.ui.app.AppViewModel

class AppRouteContent(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // If either argument is missing from the entry, the destination renders nothing and sends
        // no page view.
        val packageName = packageNameOf(backStackEntry) ?: return
        val appName = appNameOf(backStackEntry) ?: return
        // Only the entry whose route matches the controller's current destination reports. An
        // entry that is still composed while another one is current does not report.
        if (navController.currentDestination?.route == backStackEntry.destination.route) {
            viewModel.sendPageView(
                name = PageName.UserList,
                params = mapOf("APP_name" to appName, "package_name" to packageName),
            )
        }
        val appViewModel = hiltViewModel<AppViewModel>()
        val mainSearchViewModel = hiltViewModel<MainSearchViewModel>()
        AppScreen(
            packageName = packageName,
            appName = appName,
            viewModel = appViewModel,
            searchViewModel = mainSearchViewModel,
        )
    }
}
