package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.mainscreen.MainScreenComposables

/**
 * The route contents that MainScreenComposables (Java) keeps as composable lambdas, in the form
 * the nav graph's composable() takes them. MainNavGraph and MainNavGraphBuilder reach them under
 * the name MainScreenComposables.
 */
object MainScreenRoutes {
    val mainWebView = routeContent(MainScreenComposables.mainWebView)
    val typeformBrowser = routeContent(MainScreenComposables.typeformBrowser)

    fun getSelectedAppsSettings() = routeContent(MainScreenComposables.selectedAppsSettings)
    fun getVeldaVikSettings() = routeContent(MainScreenComposables.veldaVikSettings)
    fun getInformationDetectionSettings() = routeContent(MainScreenComposables.informationDetectionSettings)
    fun getAiSummarySettings() = routeContent(MainScreenComposables.aiSummarySettings)
    fun getAboutSettings() = routeContent(MainScreenComposables.aboutSettings)
    fun getFeedbackSettings() = routeContent(MainScreenComposables.feedbackSettings)
    fun getAppVersionSettings() = routeContent(MainScreenComposables.appVersionSettings)
    fun getLicenseSettings() = routeContent(MainScreenComposables.licenseSettings)
    fun getReportProblemSettings() = routeContent(MainScreenComposables.reportProblemSettings)
    fun getReportNoMessageSettings() = routeContent(MainScreenComposables.reportNoMessageSettings)
    fun getReportEmailSuggestionSettings() = routeContent(MainScreenComposables.reportEmailSuggestionSettings)
    fun getDebugSettings() = routeContent(MainScreenComposables.debugSettings)
    fun getDebugExtraSettings() = routeContent(MainScreenComposables.debugExtraSettings)
}

/**
 * The favourites page (route SettingFavorites).
 */
internal val StaticPageContent = routeContent(MainScreenComposables.favoritesSettings)

/**
 * The app-picking page (route SettingApps), which reuses the onboarding screen.
 */
internal fun SelectedAppsContent(viewModel: MainViewModel): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { SelectedAppsRoute(viewModel).Content(this, it) }

/**
 * The delete-account form, opened on its url with the user id and region.
 */
internal val TypeformDeleteAccountContent = routeContent(MainScreenComposables.regionWebView)

/**
 * Each is a composable lambda instance (a ComposableLambda): cast to that class, since Kotlin's
 * function-type cast would take its first function arity.
 */
private fun routeContent(lambda: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val content = lambda as ComposableLambda
    return { entry -> content.invoke(this, entry, currentComposer, 0) }
}
