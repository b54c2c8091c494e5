/*
 * Builds the app's navigation host and the bridge that turns view model navigation requests into
 * controller calls. MainNavHost creates a NavHost that starts at the Main graph, uses shared fade
 * transitions and registers all routes. It then observes navigationManager.item and applies each
 * emitted item through the controller or the browser callback, after which the item is reset to
 * None. OnBoardingScreen picks the onboarding step from the action state and handles the
 * notification permission request.
 */
package com.evberia.messagechecker.ui.main

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController

import app.mode.ScreenName as PageName
import app.mode.LogScreen as SourceFrom

import app.navigation.AppRoute as NavigationItem
import com.evberia.messagechecker.ui.main.MainDestination as LaunchState
import com.evberia.messagechecker.ui.setting.selectedapps.SettingSelectedAppsViewModel

import app.core.AnalyticsUseCase.Event as UiEvents

import app.ui.global.GlobalDialogView
import globalui.GlobalMessageView

import kotlinx.coroutines.flow.StateFlow

import onboarding.PrivacyPolicyScreen
import onboarding.SelectAppsScreen
import onboarding.WelcomeScreen

import util.ExternalUrlChecker
import util.PermissionUtils

@Composable
fun MainNavHost(
    navController: NavHostController = rememberNavController(),
    viewModel: MainViewModel,
) {
    // The NavHost's enter and exit defaults apply to every route registered below, because none of
    // them sets its own transitions.
    NavHost(
        navController = navController,
        startDestination = NavigationItem.Main.route,
        enterTransition = FadeInTransition::enterTransition,
        exitTransition = FadeOutTransition::exitTransition,
        builder = { registerMainRoutes(viewModel, navController) },
    )
    // Back pops the stack, and an external URL goes to openUrl. Every other item navigates
    // single-top by route. Passing None to onNavigate writes None back to the manager, which is
    // how an item is consumed.
    ObserveNavigation(
        navigationItemState = viewModel.navigationManager.item,
        back = navController::popBackStack,
        onOpenExternalBrowser = viewModel::openUrl,
        onNavigate = { item ->
            when (item) {
                is NavigationItem.None -> viewModel.navigationManager.setItem(NavigationItem.None)
                else -> navController.navigate(item.route, SingleTopNavOptions)
            }
        }
    )
}

private fun NavGraphBuilder.registerMainRoutes(
    viewModel: MainViewModel,
    navController: NavHostController
) {
    // Main is a nested graph whose start is MainRoot. Its inner destinations come from
    // MainNavGraph.
    navigation(
        startDestination = NavigationItem.MainRoot.route,
        route = NavigationItem.Main.route,
        builder = MainNavGraph(viewModel, navController),
    )
    // The brace placeholders are argument names declared in navArguments. The query keys can
    // differ from those names: startTime fills replyHistoryStartTime. A query argument can be left
    // out only if its declaration is nullable or has a default.
    composable(
        "apps/{packageName}/conversation/{conversationId}?keyword={keyword}&scrollToId={scrollToId}&location={location}&appName={appName}&modeType={modeType}&startTime={replyHistoryStartTime}&endTime={replyHistoryEndTime}",
        NavigationItem.Conversation.navArguments,
        NavigationItem.Conversation.navDeepLinks,
        content = { CheckUserDestination(navController, viewModel).Content(this, it) }
    )
    composable(
        "imageViewer/messages/{messageId}/apps/{packageName}/?location={location}&appName={appName}",
        NavigationItem.ImageViewer.navArguments,
        content = { ImageViewerDestination(navController, viewModel).Content(this, it) }
    )
    composable(NavigationItem.MyPin.route, content = { MyPinDestination(navController, viewModel).Content(this, it) })
    composable("location/{location}", content = { CloseFriendsDestination(navController, viewModel).Content(this, it) })
    // Here location is part of the path rather than a query parameter, so the route matches only
    // when a location value is present.
    composable(
        "aisummary/location={location}",
        NavigationItem.AiSummary.navArguments,
        NavigationItem.AiSummary.navDeepLinks,
        content = { AiSummaryDestination(navController, viewModel).Content(this, it) }
    )
    composable(NavigationItem.AiSummaryEdit.route, content = { AiSummaryEditDestination(navController, viewModel).Content(this, it) })
    // This reuses the modeType, location and reply-history time arguments with the same
    // key-to-name mapping as the conversation route.
    composable(
        "autoReplyModeHistory?modeType={modeType}&location={location}&startTime={replyHistoryStartTime}&endTime={replyHistoryEndTime}",
        NavigationItem.AutoReplyModeHistory.navArguments,
        NavigationItem.AutoReplyModeHistory.navDeepLinks,
        content = { AutoReplyModeHistoryRoute(navController, viewModel).Content(this, it) }
    )
    composable(NavigationItem.SettingFavorites.route, content = StaticPageContent)
    composable(NavigationItem.SettingApps.route, content = SelectedAppsContent(viewModel))
    composable(
        "typeformDeleteAccount?url={url}&userId={userId}&region={region}",
        NavigationItem.TypeformDeleteAccount.navArguments,
        content = TypeformDeleteAccountContent
    )
    // Setting is a second nested graph that starts at SettingRoot, with its destinations built by
    // MainNavGraphBuilder.
    navigation(
        startDestination = NavigationItem.SettingRoot.route,
        route = NavigationItem.Setting.route,
        builder = MainNavGraphBuilder(navController, viewModel),
    )
}

@Composable
fun MainScreen(
    viewModel: MainViewModel,
    closeApp: () -> Unit,
) {
    MainNavHost(viewModel = viewModel)
    GlobalMessageView(viewModel.messageEvent)
    GlobalDialogView(dialogEvent = viewModel.dialogEvent, event = viewModel::onAction, closeApp = closeApp)
}

@Composable
fun ObserveNavigation(
    navigationItemState: StateFlow<NavigationItem>,
    back: () -> Unit,
    onOpenExternalBrowser: (String) -> Unit,
    onNavigate: (NavigationItem) -> Unit,
) {
    val navigationItem by navigationItemState.collectAsState()
    // The effect restarts each time the collected item changes, so each distinct item is handled
    // once before being reset.
    LaunchedEffect(navigationItem) {
        when (navigationItem) {
            is NavigationItem.None -> Unit
            is NavigationItem.Back -> back()
            is NavigationItem.InAppBrowser -> {
                // navigationItem is a delegated property, so Kotlin cannot smart-cast it after the
                // is check, and an explicit cast is needed.
                val url = (navigationItem as NavigationItem.InAppBrowser).url
                // URLs that the checker sends outside go to the external browser callback. Others
                // navigate in-app like any other route.
                if (ExternalUrlChecker.shouldOpenExternally(url)) {
                    onOpenExternalBrowser(url)
                } else {
                    onNavigate(navigationItem)
                }
            }
            else -> onNavigate(navigationItem)
        }
        // Consume the handled item by resetting it to None.
        onNavigate(NavigationItem.None)
    }
}

@Composable
fun OnBoardingScreen(viewModel: MainViewModel) {
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            // A permission result is forwarded only when the view model says it should be handled.
            if (viewModel.shouldHandlePermissionResult()) {
                viewModel.onNotificationPermissionResult(it)
            }
        }
    when (viewModel.getActionState().value) {
        LaunchState.HomeDestination -> {
            WelcomeScreen(
                completeAction = {
                    if (PermissionUtils.shouldRequestNotificationPermission()) {
                        viewModel.saveWelcomeSelection(it)
                        viewModel.markNotificationPermissionRequested()
                        requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    } else {
                        viewModel.completeWelcome(it)
                    }
                },
            )
        }
        LaunchState.PinDestination -> {
            // A PrivacyPolicy screen view is reported before the policy screen is shown, and
            // completing the screen finishes onboarding.
            viewModel.onAction(
                UiEvents.ScreenView(
                    PageName.PrivacyPolicy,
                ),
            )
            PrivacyPolicyScreen(
                completeAction = viewModel::completeOnboarding,
            )
        }
        LaunchState.AboutDestination -> {
            viewModel.onAction(
                UiEvents.ScreenView(
                    PageName.ApplyAppsSet,
                ),
            )
            // App selection during onboarding reuses the settings view model and is tagged as
            // coming from onboarding. The view model's fetchAppAndPackage action receives the
            // result.
            SelectAppsScreen(
                viewModel = hiltViewModel<SettingSelectedAppsViewModel>(),
                argFrom = SourceFrom.Onboarding,
                fetchAppAndPackageAction = viewModel::fetchAppAndPackage,
            )
        }

        else -> Unit
    }
}
