/*
 * Registers the settings part of the main navigation graph. MainNavGraphBuilder is itself a
 * (NavGraphBuilder) -> Unit, so it can be passed wherever a graph-building lambda is expected.
 * Invoking it forwards the builder, the controller and MainViewModel to a private extension that
 * adds each route. Some routes build a destination class, others take a prebuilt content lambda
 * from MainScreenRoutes, and a nested graph holds the auto-reply mode screens.
 */
package com.evberia.messagechecker.ui.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.evberia.messagechecker.ui.main.MainScreenRoutes as MainScreenComposables
import app.navigation.AppRoute as AppNavRoutes

class MainNavGraphBuilder(
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.MainNavGraphBuilderInternal(navController, mainViewModel)
    }
}

/**
 * This is an extension on the builder, so the composable and navigation calls below add routes
 * directly to the graph being built.
 */
private fun NavGraphBuilder.MainNavGraphBuilderInternal(
    navController: NavHostController,
    mainViewModel: MainViewModel,
) {
    composable(
        route = AppNavRoutes.SettingRoot.route,
    ) {
        // Inside composable, this is the animated scope and it is the back-stack entry; a new
        // destination object is made each time this content runs.
        SettingRootDestination(navController, mainViewModel).content(this, it)
    }

    // A literal route is paired with the deep links from SettingNotification, so the screen can
    // also be opened through those links.
    composable(
        route = "settingNotification",
        deepLinks = AppNavRoutes.SettingNotification.navDeepLinks,
    ) {
        SettingNotificationDestination(navController, mainViewModel).content(this, it)
    }

    /** a group which is the mode of the auto reply */
    navigation(
        startDestination = AppNavRoutes.SettingAutoReplyMode.route,
        route = AppNavRoutes.SettingAutoReplyModeRoot.route,
    ) {
        // Builds the auto-reply graph object and invokes it on the nested builder, so its routes
        // belong to this group and entering the group route opens SettingAutoReplyMode first.
        AutoReplyModeNavGraph(navController, mainViewModel)(this)
    }

    // For the value to be parsed, the {modeType} placeholder in this optional query argument must
    // match a name in the navArguments list.
    composable(
        route = "settingAutoReplyModeAddFriends?modeType={modeType}",
        arguments = AppNavRoutes.SettingAutoReplyModeAddFriends.navArguments,
    ) {
        AutoReplyModeAddFriendsDestination(navController, mainViewModel).content(this, it)
    }

    /** a leaf node of notification filter */
    composable(
        route = "filter/apps={packageName}/name={appName}",
        arguments = AppNavRoutes.AppFilter.navArguments,
    ) {
        NotificationFilterDestination(navController, mainViewModel).content(this, it)
    }

    composable(
        route = "settingSelectedApps/showCheckProblemDialog={showCheckProblemDialog}",
        arguments = AppNavRoutes.SettingSelectedApps.navArguments,
        content = MainScreenComposables.getSelectedAppsSettings(),
    )

    composable(
        route = AppNavRoutes.SettingVeldaVik.route,
        content = MainScreenComposables.getVeldaVikSettings(),
    )

    composable(
        route = AppNavRoutes.SettingInfoDetection.route,
        content = MainScreenComposables.getInformationDetectionSettings(),
    )

    composable(
        route = AppNavRoutes.SettingAiSummary.route,
        content = MainScreenComposables.getAiSummarySettings(),
    )

    composable(
        route = AppNavRoutes.SettingAbout.route,
        content = MainScreenComposables.getAboutSettings(),
    )

    composable(
        route = AppNavRoutes.SettingFeedback.route,
        content = MainScreenComposables.getFeedbackSettings(),
    )

    composable(
        route = AppNavRoutes.SettingAppVersion.route,
        content = MainScreenComposables.getAppVersionSettings(),
    )

    composable(
        route = AppNavRoutes.SettingLicense.route,
        content = MainScreenComposables.getLicenseSettings(),
    )

    composable(
        route = AppNavRoutes.SettingReportProblem.route,
        content = MainScreenComposables.getReportProblemSettings(),
    )

    composable(
        route = "settingReportNoMessage",
        deepLinks = AppNavRoutes.SettingReportNoMessage.navDeepLinks,
        content = MainScreenComposables.getReportNoMessageSettings(),
    )

    composable(
        route = "settingReportEmailSuggestion",
        deepLinks = AppNavRoutes.SettingReportEmailSuggestion.navDeepLinks,
        content = MainScreenComposables.getReportEmailSuggestionSettings(),
    )
    /** a leaf node for debug */
    composable(route = AppNavRoutes.SettingDebug.route, content = MainScreenComposables.getDebugSettings())
    /** a leaf node for the debug notification */
    composable(route = AppNavRoutes.DebugNotification.route, content = MainScreenComposables.getDebugExtraSettings())
}
