/*
 * Registers the auto-reply mode routes on a NavGraphBuilder. Implementing (NavGraphBuilder) ->
 * Unit lets an instance be passed wherever a graph-building function is expected, and invoke just
 * forwards to registerAutoReplyRoutes.
 */
package com.evberia.messagechecker.ui.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation.AppRoute

class AutoReplyModeNavGraph(
    private val navController: NavHostController,
    private val model: MainViewModel
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        registerAutoReplyRoutes(navGraphBuilder)
    }

    fun registerAutoReplyRoutes(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            // Each destination object is built once here, at registration, and its content lambda
            // is reused for every entry of the route.
            composable(
                route = AppRoute.SettingAutoReplyMode.route,
                content = AutoReplyModeDestination(navController, model).content
            )

            composable(
                route = "settingAutoReplyModeEdit?modeType={modeType}?location={location}",
                arguments = AppRoute.SettingAutoReplyModeEdit.navArguments,
                deepLinks = AppRoute.SettingAutoReplyModeEdit.navDeepLinks,
                content = AutoReplyModeEditDestination(navController, model).content
            )
        }
    }
}
