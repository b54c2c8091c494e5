package com.evberia.messagechecker.ui.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.mainscreen.MainScreenComposables
import app.navigation.AppRoute

/**
 * Implements (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph-building
 * lambda is expected.
 */
class MainNavGraph(
    private val model: MainViewModel,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        registerRoutes(navGraphBuilder)
    }

    fun registerRoutes(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            // Each destination's content lambda is created once, when the graph is registered, and
            // is reused for every back stack entry of that route.
            composable(
                route = AppRoute.MainRoot.route,
                content = MainRouteContent(model = model, navController = navController).content
            )

            // Placeholder names in the route pattern must match the argument names declared in the
            // arguments list.
            composable(
                route = "apps/{packageName}?name={appName}",
                arguments = AppRoute.AppDetail.arguments,
                content = AppRouteContent(navController = navController, model = model).content
            )

            composable(
                route = "inAppBrowser?url={url}&title={title}",
                arguments = AppRoute.InAppBrowser.arguments,
                content = MainScreenComposables.mainWebView
            )

            composable(
                route = "typeformBrowser?url={url}&userId={userId}&summaryId={summaryId}",
                arguments = AppRoute.TypeformBrowser.arguments,
                content = MainScreenComposables.typeformBrowser
            )

            composable(
                route = "messages/{messageId}/detail",
                arguments = AppRoute.MessageDetail.arguments,
                content = MessageDetailDestination(navController, model).content
            )
        }
    }
}
