/*
 * Drives the app's main screen: it walks the user through onboarding, turns incoming intents into
 * navigation or analytics, and keeps banner, toast and dialog state for the UI. At creation it
 * starts four coroutines: the auth-app refresh, the network watcher, the global status event
 * collector and the root or hook check. Onboarding runs as a loop: each user answer stores its
 * settings and then calls checkNotificationAccess, which picks the first required step, routes to
 * it and reports how long the previous step was shown. Screen views are reported only when the
 * screen changes, and every analytics event goes through earthTracks.
 */
package com.evberia.messagechecker.ui.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import com.evberia.messagechecker.ui.util.global.GlobalViewModel
import app.auth2.AuthManager
import app.auth.AuthAppRepository2
import globalui.Banner
import globalui.GlobalScreenState
import globalui.HintDialog
import app.ui.global.StatusEventHolder
import globalui.ToastMessage
import job.AuthAppsPreloader
import job.AuthAppsUpdater
import app.message.MessageRepository
import app.navigation.ShareAction as ActivityAction
import app.navigation.DirectionsStore
import app.navigation.AppRoute as Page
import app.navigation.SelectedItemStore
import notification.NotificationActionHelper
import app.messagecheck.NotificationUser as NotificationType
import onboarding.Destination
import onboarding.Route
import keystore.ResourceHelper
import app.rating.SettingsStore
import app.mode.AutoReplyMode
import app.mode.OnOff
import app.mode.SecurityFeature as PermissionType
import app.mode.ScreenName
import app.mode.LogScreen as TrackingSource
import app.mode.YesNo
import app.core.AnalyticsUseCase
import app.core.AppPackageResolver
import app.core.AppUpdateManager
import app.core.CacheKeyBuilder
import app.core.DetectionSettingsUseCase
import app.core.DetectionViewModel
import app.core.NetworkMonitor
import app.core.OnboardingStepList
import usecase.PermissionUseCase
import usecase.RegionUseCase
import usecase.RemoteConfigUseCase
import app.core.RequestIdProvider
import app.core.RootDetector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Many of the injected helpers are used only inside coroutines in viewModelScope, so their work
 * stops when the ViewModel is cleared.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    globalDialogStatusManager: StatusEventHolder,
    globalStatusEventManager: GlobalStatusEventManager,
    navigationManager: SelectedItemStore,
    private val activityActionManager: DirectionsStore,
    private val settingDataStorage: SettingsStore,
    private val networkUseCase: NetworkMonitor,
    private val regionUseCase: RegionUseCase,
    private val permissionUseCase: PermissionUseCase,
    private val detectionUseCase: DetectionSettingsUseCase,
    private val appUpdateUseCase: AppUpdateManager,
    private val getMessageUserIdUseCase: CacheKeyBuilder,
    private val userMessageRepository: MessageRepository,
    private val onBoardingUseCase: OnboardingStepList,
    private val authAppRepository: AuthAppRepository2,
    private val appInfoUseCase: AppPackageResolver,
    private val updateAuthAppsInstalledJob: AuthAppsUpdater,
    private val preloadDefaultAuthAppJob: AuthAppsPreloader,
    private val notificationActionHelper: NotificationActionHelper,
    private val analyticsUseCase: AnalyticsUseCase,
    private val idUseCase: RequestIdProvider,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val hintDialogUseCase: DetectionViewModel,
    private val securityUseCase: RootDetector,
    private val authManager: AuthManager
) : GlobalViewModel(application, globalDialogStatusManager, globalStatusEventManager, navigationManager) {


    /**
     * Passed through unchanged by getGlobalDialogStatus so the UI can observe it.
     */
    private val globalDialogStatus = globalDialogStatusManager.dialogState

    /**
     * The onboarding step now on screen; null until checkNotificationAccess first finds a required
     * step.
     */
    private val dialogStatus: MutableState<OnboardingStepList.OnboardingStep?> = mutableStateOf(null)

    /**
     * Holds the time in milliseconds at which the current onboarding step was shown, not a state
     * machine; 0 means no step has started yet.
     */
    private val stateMachine: MutableLongState = mutableLongStateOf(0L)

    /**
     * The destination the UI should show for the current onboarding step; it starts at
     * SettingsDestination until a step changes it.
     */
    private val mainViewState: MutableState<MainDestination> = mutableStateOf(MainDestination.SettingsDestination)

    /**
     * Holds the banner, dialog and toast together, so each handler below replaces it with a copy
     * that changes only one field.
     */
    private var screenState = mutableStateOf(GlobalScreenState())

    private val globalStatusEvent = globalStatusEventManager.events

    /**
     * The running toast timer, kept so a new toast can cancel the old one's pending dismiss.
     */
    private var statusJob: Job? = null

    /**
     * A Route saved before the privacy consent step and replayed by completeOnboarding after
     * consent is stored.
     */
    private var pendingEvent: Route? = null

    /**
     * The last screen reported, used by navigateTo and trackConversation to drop repeat screen
     * views.
     */
    private var currentScreen: ScreenName? = null

    /**
     * These coroutines run independently, so their order of completion is not fixed.
     */
    init {
        viewModelScope.launch {
            refreshPermissionState()
        }

        viewModelScope.launch {
            networkUseCase.observeNetworkState().collect {
                handleNotificationChange(it)
            }
        }

        viewModelScope.launch {
            globalStatusEvent.collect { event ->
                handleGlobalStatusEvent(event)
            }
        }

        viewModelScope.launch {
            // Remote config can turn the whole device integrity check off.
            if (remoteConfigUseCase.isSecurityCheckDisabled()) {
                return@launch
            }

            val isScreenRooted = securityUseCase.checkRoot(false)

            // A rooted device shows only the Rooted hint; the hook check is skipped in that case.
            if (isScreenRooted) {
                hintDialogUseCase.show(HintDialog.Rooted)
                return@launch
            }

            if (securityUseCase.checkHook(false)) {
                hintDialogUseCase.show(HintDialog.Tampered)
            }
        }
    }

    /**
     * Disconnected sends LoadingEvent, which handleGlobalStatusEvent turns into the offline
     * banner, and Connected sends HideEvent, which removes it; any other network state changes
     * nothing.
     */
    private fun handleNotificationChange(networkState: NetworkMonitor.NetworkState) {
        when (networkState) {
            NetworkMonitor.NetworkState.Connected -> globalStatusEventManager.send(GlobalStatusEvent.HideEvent)
            NetworkMonitor.NetworkState.Disconnected -> globalStatusEventManager.send(GlobalStatusEvent.LoadingEvent)
            else -> Unit
        }
    }

    /**
     * Stops the network monitor whose flow the init block collects.
     */
    override fun onCleared() {
        super.onCleared()
        networkUseCase.stopMonitoring()
    }

    fun setPendingEvent(event: Route) {
        pendingEvent = event
    }

    /**
     * Lets the caller check whether an answer is already waiting for completeOnboarding.
     */
    fun hasPendingEvent() = pendingEvent != null

    private fun getDialogStatus() = dialogStatus.value

    private fun setDialogStatus(status: OnboardingStepList.OnboardingStep) {
        dialogStatus.value = status
    }

    private fun getElapsedTimeValue() = stateMachine.longValue

    private fun setElapsedTimeValue(value: Long) {
        stateMachine.longValue = value
    }


    fun getGlobalDialogStatus() = globalDialogStatus

    fun getScreenState() = screenState

    fun getActionState() = mainViewState

    /**
     * Reads the current step and its start time before choosing the next step, so
     * updateDialogStatus can compare the old step with the new one. If the same step is still the
     * first required one, its start time is reset and no duration is reported.
     */
    fun checkNotificationAccess() {
        viewModelScope.launch {
            val step = getDialogStatus()
            val startTime = getElapsedTimeValue()
            // The permission state is reported only when the user is returning from the
            // notification access step, with whatever grant state is current now.
            val permissionEvent = if (step == OnboardingStepList.OnboardingStep.NotificationAccessStep) {
                AnalyticsUseCase.Event.PermissionState(
                    PermissionType.NotificationAccess,
                    OnOff.fromBoolean(permissionUseCase.isNotificationAccessGranted())
                )
            } else {
                null
            }

            if (permissionEvent != null) {
                earthTracks(permissionEvent)
            }

            // The first step that still has to be shown becomes the current one
            val nextStep = onBoardingUseCase.getSteps().firstOrNull { it.isRequired() }

            if (nextStep != null) {
                setDialogStatus(nextStep)
                setElapsedTimeValue(System.currentTimeMillis())
                // Each step maps to one destination or action; the misinformation step also saves
                // the region, and the finish step also makes sure an auth token exists.
                when (nextStep) {
                    OnboardingStepList.OnboardingStep.MisinformationDetectionStep -> {
                        updateRegion()
                        mainViewState.value = MainDestination.HomeDestination
                    }
                    OnboardingStepList.OnboardingStep.NotificationAccessStep ->
                        activityActionManager.setDirections(ActivityAction.RequestNotificationAccess)
                    OnboardingStepList.OnboardingStep.DetectionAppsStep ->
                        mainViewState.value = MainDestination.AboutDestination
                    OnboardingStepList.OnboardingStep.PrivacyPolicyStep ->
                        mainViewState.value = MainDestination.PinDestination
                    OnboardingStepList.OnboardingStep.OnBoardingFinishStep -> {
                        refreshAuthStateAsync()
                        mainViewState.value = MainDestination.HistoryDestination
                    }
                    else -> Unit
                }
            }

            updateDialogStatus(step, startTime)
        }
    }


    /**
     * Records that notification access was prompted before the steps are checked again.
     */
    fun checkAccessAndLoad() {
        viewModelScope.launch {
            settingDataStorage.markNotificationAccessPrompted()
            checkNotificationAccess()
        }
    }

    fun requestPermission() {
        permissionUseCase.request()
    }

    fun setSliderValue(value: Float) {
        hintDialogUseCase.updateProgress(value)
    }

    // Tracks how long the previous onboarding step was shown, measured from its start time
    private fun updateDialogStatus(category: OnboardingStepList.OnboardingStep?, duration: Long) {
        if (category == null) {
            return
        }

        var notify = 0L
        // If either start time is 0, the duration stays 0 so no time since the epoch is reported.
        if (duration > 0L && getElapsedTimeValue() > 0L) {
            notify = getElapsedTimeValue() - duration
        }

        if (category != getDialogStatus()) {

            earthTracks(
                AnalyticsUseCase.Event.OnboardingStepDuration(category, notify)
            )

            // Reaching the finish step also reports the finish step with the same measured value
            // and stores the finish version code.
            if (getDialogStatus() == OnboardingStepList.OnboardingStep.OnBoardingFinishStep) {
                earthTracks(
                    AnalyticsUseCase.Event.OnboardingStepDuration(OnboardingStepList.OnboardingStep.OnBoardingFinishStep, notify)
                )

                viewModelScope.launch {
                    settingDataStorage.setOnBoardingFinishVersionCode()
                }
            }
        }
    }

    /**
     * Each case copies the state read at entry and replaces only the field it changes.
     */
    private fun handleGlobalStatusEvent(statusEvent: GlobalStatusEvent) {
        val state = screenState.value
        when (statusEvent) {
            GlobalStatusEvent.HideEvent -> screenState.value = state.copy(banner = null)
            GlobalStatusEvent.LoadingEvent -> screenState.value = state.copy(banner = Banner.Offline)
            GlobalStatusEvent.ShowEvent -> screenState.value = state.copy(dialog = null)
            is GlobalStatusEvent.ShowToastEvent -> {
                // Cancelling the previous timer restarts the 1.5 s window for each new toast, so
                // an older timer cannot dismiss a newer toast.
                statusJob?.cancel()
                statusJob = viewModelScope.launch {
                    getScreenState().value = state.copy(toast = ToastMessage(statusEvent.text))

                    delay(1500L)

                    // The dismiss travels back through the event stream and clears the toast in
                    // the DismissEvent case.
                    globalStatusEventManager.send(GlobalStatusEvent.DismissEvent)
                }
            }
            is GlobalStatusEvent.DismissEvent -> screenState.value = state.copy(toast = null)
            else -> Unit
        }
    }

    /**
     * Opening the conversation page twice in a row reports only once; the sender record is loaded
     * on the IO dispatcher.
     */
    fun trackConversation(location: String, userId: String) {
        val screen = ScreenName.ConversationPage
        if (screen == currentScreen) {
            return
        }
        currentScreen = screen
        viewModelScope.launch(Dispatchers.IO) {
            val record = userMessageRepository.loadSender(userId)
            // With no stored sender, replyable is reported as false and the app and package fields
            // are empty strings.
            var sn = false

            if (record != null) {
                sn = notificationActionHelper.checkReply(record.packageName, record.userName ?: "")
            }

            val map = mapOf<String, String>(
                Pair("Location", location),
                Pair("APP_name", record?.appName ?: ""),
                Pair("package_name", record?.packageName ?: ""),
                Pair("replyable", sn.toString()))
            earthTracks(AnalyticsUseCase.Event.ScreenView(screen, map))
        }
    }


    /**
     * The same screen reported twice in a row is dropped. The UserList screen also sends a
     * UserListView event built from the APP_name and package_name props, using empty strings when
     * they are missing.
     */
    fun navigateTo(screen: ScreenName, props: Map<String, String> = emptyMap()) {
        if (screen == currentScreen) {
            return
        }
        currentScreen = screen
        earthTracks(AnalyticsUseCase.Event.ScreenView(screen, props))
        if (screen == ScreenName.UserList) {
            val track = props.get("APP_name") ?: ""
            val meta = props.get("package_name") ?: ""

            earthTracks(
                AnalyticsUseCase.Event.UserListView(track, meta)
            )
        }
    }

    /**
     * Intents with google.message_id open the app's system-user conversation and skip action
     * handling. Other actions either yield one analytics event, sent at the end, or handle
     * themselves and return early.
     */
    fun handleIntent(activity: Activity, intent: Intent) {

        if (intent.hasExtra("google.message_id")) {
            val name = ResourceHelper.getString(R.string.application_name)
            val userId = getMessageUserIdUseCase.buildCacheKey(name, NotificationType.SystemUser.groupKey)

            navigationManager.navigate(
                Page.Conversation(name,
                    "com.evberia.messagechecker",
                    userId,
                    location = TrackingSource.FCM)
            )

            return
        }

        val action = intent.action ?: return
        // Unknown actions return without tracking anything.
        val location: AnalyticsUseCase.Event = when (action) {

            "com.evberia.messagechecker.ai.summary.notification" -> AnalyticsUseCase.Event.AiSummaryNotificationClick
            "android.intent.action.VIEW" -> {

                // The market referrer is checked before the data URI, so it is tracked even for
                // VIEW intents without data.
                handleMarketReferrer(intent)

                val dataUri = intent.data ?: return

                viewModelScope.launch {
                    val key = dataUri.toString()
                    // The deep link is matched by substring against each route in turn, and the
                    // first match wins; a link that matches none does nothing.
                    if (key.contains(Page.TypeformDeleteAccount.getRoute())) {
                        val navigator = navigationManager
                        val formUrl = remoteConfigUseCase.getFormUrl()
                        val id = idUseCase.getId()
                        val region = regionUseCase.getSavedRegion()
                        navigator.navigate(Page.TypeformDeleteAccount(formUrl, id, region))
                    } else if (key.contains(Page.SettingReportNoMessage.getRoute())) {
                        navigationManager.navigate(Page.SettingReportNoMessage())
                    } else if (key.contains(Page.SettingReportEmailSuggestion.getRoute())) {
                        navigationManager.navigate(Page.SettingReportEmailSuggestion())
                    }
                }

                return
            }
            "com.evberia.messagechecker.notification.auto.reply.game.mode" -> AnalyticsUseCase.Event.AutoReplyModeNotificationClick(AutoReplyMode.EntertainmentMode)
            "com.evberia.messagechecker.notification.auto.reply.work.mode" -> AnalyticsUseCase.Event.AutoReplyModeNotificationClick(AutoReplyMode.WorkingMode)
            "com.evberia.messagechecker.CHECK" -> {
                viewModelScope.launch {

                    val package_name = intent.getStringExtra("extra.string.package_name")
                    val user_name = intent.getStringExtra("extra.user_name")
                    val track = intent.getStringExtra("extra.message_label")
                    val a_name = intent.getStringExtra("extra.string.app_name")
                    val encU: String? = intent.getStringExtra("extra.userId")

                    // The tap is tracked only when all four extras are present, the package is
                    // installed and its auth app entry exists and is enabled; a missing label is
                    // sent as an empty string.
                    if (a_name == null || package_name == null || encU == null || user_name == null) {
                        return@launch
                    }

                    if (!appInfoUseCase.isPackageInstalled(package_name)) {
                        return@launch
                    }

                    val entity = authAppRepository.getApp(package_name)

                    if (entity == null || !entity.isEnabled) {
                        return@launch
                    }

                    earthTracks(AnalyticsUseCase.Event.CheckNotificationClick(track ?: ""))
                }

                return
            }
            "com.evberia.messagechecker.notification.auto.reply.history" -> AnalyticsUseCase.Event.DalsaViaNotificationClick(AutoReplyMode.fromType(intent.getIntExtra("extra.auto_reply_mode_type", 0)))
            "com.evberia.messagechecker.googleplay.page" -> {
                appUpdateUseCase.openStorePage(activity)

                return
            }
            "com.evberia.messagechecker.app.page" -> {

                // The package named in the extra is launched; nothing happens if the extra is
                // missing or the package has no launch intent.
                val lastRun = intent.getStringExtra("extra.string.package_name") ?: return

                val launchIntent = activity.packageManager.getLaunchIntentForPackage(lastRun) ?: return
                activity.startActivity(launchIntent)
                return
            }
            "com.evberia.messagechecker.SUMMARY" -> AnalyticsUseCase.Event.SummaryNotificationClick(intent.getStringExtra("extra.summary_tracking") ?: "")
            "com.evberia.messagechecker.notification.selection" -> AnalyticsUseCase.Event.SelectionNotificationClick
            else -> return
        }

        earthTracks(location)
    }

    /**
     * Accept turns detection on and Skip turns it off; any other Route is ignored.
     */
    fun handleEvent(event: Route) {
        val enabled = when (event) {
            Route.Accept -> true
            Route.Skip -> false
            else -> return
        }

        updateOnboardingState(enabled)
    }

    /**
     * Saves the detection step as shown and sets the message, link and app detection switches
     * before checkNotificationAccess, so the next step is picked after these settings are stored.
     */
    fun updateOnboardingState(value: Boolean) {

        viewModelScope.launch {

            settingDataStorage.markDetectionStepShown()

            detectionUseCase.setMessageDetection(value, TrackingSource.Onboarding)

            detectionUseCase.setLinkDetection(value, TrackingSource.Onboarding)

            detectionUseCase.setAppDetection(value, TrackingSource.Onboarding)

            checkNotificationAccess()
        }
    }

    fun completeOnboarding(value: Boolean) {

        viewModelScope.launch {
            // Both consent events are sent after the choice is stored, one as yes/no and one as an
            // on/off switch.
            settingDataStorage.setPrivacy(value)

            earthTracks(AnalyticsUseCase.Event.PrivacyConsent(YesNo.fromBoolean(value)))

            earthTracks(AnalyticsUseCase.Event.PrivacySwitch(OnOff.fromBoolean(value), TrackingSource.Onboarding))

            // A Route saved through setPendingEvent is applied only after the consent value has
            // been stored; without one, the next onboarding step opens.
            val events = pendingEvent ?: return@launch checkNotificationAccess()

            handleEvent(events)
        }
    }

    /*
     * The welcome step's answer waits here while Android 13+ asks for POST_NOTIFICATIONS; the
     * permission result then completes the step with it.
     */
    private var welcomeSelection = false

    /**
     * Set before the system permission prompt opens, so shouldHandlePermissionResult can ignore
     * results this flow did not ask for.
     */
    private var notificationPermissionRequested = false

    fun saveWelcomeSelection(value: Boolean) {
        welcomeSelection = value
    }

    fun markNotificationPermissionRequested() {
        notificationPermissionRequested = true
    }

    fun shouldHandlePermissionResult() = notificationPermissionRequested

    /**
     * Clears the flag first, so a second result cannot complete the welcome step again, and then
     * completes it with the saved selection.
     */
    fun onNotificationPermissionResult(granted: Boolean) {
        notificationPermissionRequested = false
        completeWelcome(welcomeSelection)
    }

    fun completeWelcome(value: Boolean) = updateOnboardingState(value)

    fun onAction(event: AnalyticsUseCase.AnalyticsEvent) {
        earthTracks(event)
    }

    fun openUrl(url: String) {
        activityActionManager.setDirections(ActivityAction.OpenUrl(url))
    }

    /**
     * Only referrers containing adjust_reftag are reported, with the intent's data URI or an empty
     * string.
     */
    fun handleMarketReferrer(intent: Intent) {
        val marketLink = intent.getStringExtra("market_referrer")
        if (marketLink != null && marketLink.contains("adjust_reftag")) {
            earthTracks(
                AnalyticsUseCase.Event.MarketReferrer(intent.data?.toString() ?: "")
            )
        }
    }

    /**
     * Marks the add-favorite tip as shown and then moves onboarding on.
     */
    fun reloadAccessState() {
        viewModelScope.launch {
            settingDataStorage.setAddFavoriteTipShown()
            checkNotificationAccess()
        }
    }

    /**
     * Home moves onboarding on, Link opens the in-app browser with the given URL and title, and
     * any other destination is ignored.
     */
    fun handleUiEvent(event: Destination) {

        when (event) {
            Destination.Home -> reloadAccessState()
            is Destination.Link -> navigationManager.navigate(Page.InAppBrowser(event.url, event.title))
            else -> Unit
        }
    }

    private fun refreshAuthStateAsync() {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The device registers for its tokens only when no token is stored.
                if (authManager.isTokenEmpty()) {
                    authManager.registerAuth()
                }
            }
        }
    }

    /**
     * Detects the region and saves it on the IO dispatcher, when the misinformation detection step
     * is reached.
     */
    private fun updateRegion() {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                regionUseCase.saveRegion(regionUseCase.detectRegion())
            }
        }
    }

    fun dismissHint() {
        hintDialogUseCase.dismiss()
    }

    fun onRefreshRequested() {
        earthTracks(AnalyticsUseCase.Event.RefreshRequested)
    }

    /**
     * Users who have not accepted notifications get the default auth apps preloaded; otherwise the
     * list of installed auth apps is updated.
     */
    private fun refreshPermissionState() {
        viewModelScope.launch(Dispatchers.IO) {

            if (!settingDataStorage.isAcceptNotify()) {
                preloadDefaultAuthAppJob.preload()
            } else {
                updateAuthAppsInstalledJob.run()
            }
        }
    }

    /**
     * Each event is sent in its own coroutine, so callers never suspend; the returned Job lets
     * them wait for the send or cancel it.
     */
    fun earthTracks(event: AnalyticsUseCase.AnalyticsEvent): Job {
        return viewModelScope.launch {
            analyticsUseCase.sendEvent(event)
        }
    }

    companion object
}
