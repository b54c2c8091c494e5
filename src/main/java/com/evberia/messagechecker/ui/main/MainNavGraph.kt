/*
 * Registers the main routes on a NavGraphBuilder: the root screen, app detail, two in-app browser
 * routes and message detail. Like AutoReplyModeNavGraph, it is a (NavGraphBuilder) -> Unit whose
 * invoke forwards to registerRoutes. Its constructor takes the view model before the controller.
 */
package com.evberia.messagechecker.ui.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.evberia.messagechecker.ui.main.MainScreenRoutes as MainScreenComposables
import app.navigation.AppRoute

class MainNavGraph(
    private val model: MainViewModel,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        registerRoutes(navGraphBuilder)
    }

    fun registerRoutes(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            // A new MainRouteContent is built on every composition of this entry, unlike
            // MessageDetailDestination below, which is built once at registration.
            composable(
                route = AppRoute.MainRoot.route,
                content = { MainRouteContent(viewModel = model, navController = navController).Content(this, it) }
            )

            // packageName is a path segment and appName comes from the name query parameter. Their
            // types and defaults come from AppRoute.AppDetail.navArguments.
            composable(
                route = "apps/{packageName}?name={appName}",
                arguments = AppRoute.AppDetail.navArguments,
                content = { AppRouteContent(navController = navController, viewModel = model).Content(this, it) }
            )

            composable(
                route = "inAppBrowser?url={url}&title={title}",
                arguments = AppRoute.InAppBrowser.navArguments,
                content = MainScreenComposables.mainWebView
            )

            composable(
                route = "typeformBrowser?url={url}&userId={userId}&summaryId={summaryId}",
                arguments = AppRoute.TypeformBrowser.navArguments,
                content = MainScreenComposables.typeformBrowser
            )

            composable(
                route = "messages/{messageId}/detail",
                arguments = AppRoute.MessageDetail.navArguments,
                content = MessageDetailDestination(navController, model).content
            )
        }
    }
}
