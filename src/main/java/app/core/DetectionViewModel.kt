/*
 * Works out which single dialog, warning or tutorial hint a screen should show next, and then
 * shows it. handleDetectionResult asks handleDetection for a DetectionAction. handleDetection
 * walks a fixed order of checks: device checks, stored flags and a per-package counter. Each
 * action maps to a show method that posts a ViewEvent to globalDialogStatusManager, and its
 * callbacks save flags and send analytics on the IO scope. The activeDetections set gates the two
 * session warnings, and initActiveDetections must run first to arm them; showing a warning removes
 * its entry, so it can fire once per arming.
 */
package app.core

import android.content.Context
import android.content.Intent
import app.core.AnalyticsUseCase.AnalyticsEvent
import app.mode.DialogType
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.DirectionsStore
import app.navigation.SelectedItemStore
import app.navigation.ShareAction
import app.rating.SettingsStore
import app.ui.global.InsecureWarning
import app.ui.global.ResIdPair
import app.ui.global.StatusEventHolder
import app.ui.global.ViewEvent
import com.evberia.messagechecker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tutorial.TutorialViewModel

class DetectionViewModel(
    val context: Context,
    val detectionUseCase: DetectionSettingsUseCase,
    val settingDataStorage: SettingsStore,
    val autoStartUseCase: AutoStartSettingsResolver,
    val globalDialogStatusManager: StatusEventHolder,
    val tutorialManager: TutorialViewModel,
    val activityActionManager: DirectionsStore,
    val resetNotifyOpenDetectionWorkerUseCase: ResetWorkScheduler,
    val navigationManager: SelectedItemStore,
    val analyticsUseCase: AnalyticsUseCase,
    val newFeatureUseCase: AutoReplyChecker,
    val securityUseCase: RootDetector,
    val errorDarkModeUseCase: RedmiDarkModeChecker
) {

    /**
     * Writes and analytics launched here run on the IO dispatcher, so the methods and callbacks
     * that launch them return before the stored flags change; a check made right after may still
     * read the old value.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Until initActiveDetections fills this set it stays empty, and handleDetection then skips the
     * debug, root and dark-mode checks entirely.
     */
    private val activeDetections = mutableSetOf<StatusEventHolder.StatusEventBase>()

    fun dismissDialog() {
        globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
    }

    /**
     * Returns ScamDetectionResIds only when the open-detection notice is still wanted and at least
     * one of the three toggles is explicitly false; a null toggle counts as not disabled. For
     * example, need=true, phone=true, url=false gives ScamDetectionResIds, and need=null gives
     * null.
     */
    suspend fun runDetectionChecks(): ResIdPair? {
        return if (settingDataStorage.getNeedNotifyOpenDetection() == true) {
            when {
                detectionUseCase.getPhoneDetectionEnabled() == false -> ResIdPair.ScamDetectionResIds
                detectionUseCase.getUrlDetectionEnabled() == false -> ResIdPair.ScamDetectionResIds
                detectionUseCase.getSmsDetectionEnabled() == false -> ResIdPair.ScamDetectionResIds
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * Returns the first action that applies, in this order: debug, root, dark mode, auto-start,
     * hint threshold, detection toggles, tutorial steps, and finally the auto-reply tip. A null
     * result means nothing to show.
     */
    private suspend fun handleDetection(packageName: String?): DetectionAction? {
        // Security warnings come first; when none applies the remaining checks still run
        if (activeDetections.contains(StatusEventHolder.StatusEventBase.SecondaryStatusEvent)) {
            // Debug is tested before root, so a device that is both debuggable and rooted gets
            // only the debug warning for that arming.
            if (securityUseCase.checkDebugState()) {
                return DetectionAction.ShowUnsafeAlert(InsecureWarning.DebugInsecureWarning)
            }
        }
        if (activeDetections.contains(StatusEventHolder.StatusEventBase.SecondaryStatusEvent)) {
            if (securityUseCase.checkRootState()) {
                return DetectionAction.ShowUnsafeAlert(InsecureWarning.RootedInsecureWarning)
            }
        }
        return when {
            // Fires only while InitialStatusEvent is armed; showDarkModeWarning removes it, so the
            // warning appears at most once per initActiveDetections call.
            activeDetections.contains(StatusEventHolder.StatusEventBase.InitialStatusEvent) && (errorDarkModeUseCase.isEnabledForRedmiDark() == true) -> {
                DetectionAction.ShowDarkModeWarning
            }

            // Whenever auto-start is reported available, this outranks every check below it,
            // including the threshold and the tutorial.
            autoStartUseCase.isAutoStartAvailable() == true -> {
                DetectionAction.ShowAutoStartPrompt
            }

            // This is reached only with a package name; handleDetectionResult relies on that when
            // it uses packageName!! for ShowNotifyDialog.
            packageName != null && isOverThreshold(packageName) -> {
                DetectionAction.ShowNotifyDialog
            }

            else -> {
                runDetectionChecks()?.let {
                    DetectionAction.ShowDetections(it)
                } ?: run {
                    // The comparisons use == false, so a null flag skips the branch instead of
                    // starting the tutorial step.
                    if (settingDataStorage.getFavoriteSlideShown() == false) {
                        DetectionAction.WaitForTutorial
                    } else if (settingDataStorage.getAddFavoriteTipShown() == false) {
                        DetectionAction.StartTutorial
                    } else {
                        (if (packageName == null) {
                            // These hints run only without a package name. When both conditions
                            // hold, RefreshOnNeeded is chosen over ShowNewFeatures.
                            when {
                                isBlockedByFilter() && isNotificationEnabled() -> {
                                    DetectionAction.RefreshOnNeeded
                                }

                                isNotificationEnabled() -> {
                                    DetectionAction.ShowNewFeatures
                                }

                                isBlockedByFilter() -> {
                                    DetectionAction.RefreshOnNeeded
                                }

                                else -> null
                            }
                        } else {
                            null
                        }) ?: when {
                            settingDataStorage.getSettingAutoReplyTipShown() -> null
                            newFeatureUseCase.isAutoReplyAllowed() -> DetectionAction.StartSecurityCheck
                            else -> null
                        }
                    }
                }
            }
        }
    }

    private suspend fun isOverThreshold(packageName: String): Boolean {
        // The count must exceed 4: a count of 4 gives false and 5 gives true. processNotification
        // resets the count to start the climb again.
        return (settingDataStorage.getNeedNotifyOpenHintCount(packageName)) > 4
    }

    fun updateProgress(progress: Float) {
        globalDialogStatusManager.sendEvent(ViewEvent.ProgressEvent(progress))
    }

    /**
     * Points navigation at the target app first, then clears its counter and the dialog inside the
     * same coroutine.
     */
    private fun notifyDetectionStarted(packageName: String) {
        scope.launch {
            activityActionManager.setDirections(ShareAction.LaunchApp(packageName, true))
            processNotification(packageName)
        }
    }

    /**
     * The direction is set right away on the caller's thread, while saving the flag and the
     * analytics event go on in the background.
     */
    private fun onNewIntent(intent: Intent) {
        scope.launch {
            settingDataStorage.setCheckAutoStartPermission()
            analyticsUseCase.sendEvent(AnalyticsEvent.OpenAutoStartSettingEvent)
        }
        activityActionManager.setDirections(ShareAction.StartIntent(intent))
    }

    /**
     * Bumps the hint counter only when both the package name and the localized label match the
     * same entry. A matching package with a different label is not counted.
     */
    private suspend fun handleAppHint(packageName: String, label: String) {
        val apps = listOf(MessengerApp.Line, MessengerApp.Messenger, MessengerApp.Signal, MessengerApp.WeChat)
        apps.any { packageName == it.packageName && label == context.getString(it.labelRes) }
            .takeIf { it }
            ?.let {
                settingDataStorage.incrementNeedNotifyOpenHintCount(packageName)
            }
    }

    /**
     * Each entry pairs a package name with the string resource whose text handleAppHint compares
     * against the label.
     */
    sealed class MessengerApp(val packageName: String, val labelRes: Int) {
        object Messenger : MessengerApp("com.facebook.orca", R.string.check_hint_open_app_msg_messenger)
        object Line : MessengerApp("jp.naver.line.android", R.string.check_hint_open_app_msg_line)
        object Signal : MessengerApp("org.thoughtcrime.securesms", R.string.check_hint_open_app_msg_signal)
        object WeChat : MessengerApp("com.tencent.mm", R.string.check_hint_open_app_msg_wechat)
    }

    fun initActiveDetections() {
        // Clearing before adding re-arms both warnings, even if earlier dialogs had removed them.
        activeDetections.clear()
        activeDetections.addAll(
            listOf(
                StatusEventHolder.StatusEventBase.SecondaryStatusEvent,
                StatusEventHolder.StatusEventBase.InitialStatusEvent
            )
        )
    }

    private suspend fun processNotification(packageName: String) {
        settingDataStorage.resetNeedNotifyOpenHintCount(packageName)
        globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
    }

    /**
     * Saving AddFavoriteTipShown stops handleDetection from choosing StartTutorial again once the
     * write lands.
     */
    fun startTutorial() {
        tutorialManager.showFavoriteHint()
        scope.launch {
            settingDataStorage.setAddFavoriteTipShown()
        }
    }

    fun showAutoStartPrompt() {
        // With no brandProfile nothing is posted, and whatever dialog state came before stays as
        // it is. Both the action and the close callback save the auto-start check flag, so the
        // prompt flag is recorded either way.
        autoStartUseCase.brandProfile?.let { brandConfig ->
            globalDialogStatusManager.sendEvent(
                ViewEvent.ActionEvent(
                    actionCode = brandConfig.iconRes,
                    actionCallback = { onNewIntent(brandConfig.createAutoStartIntent()) },
                    closeCallback = { showWelcome() }
                )
            )
        }
    }

    fun showMainPage() {
        // Closing saves the ZenraRio slide flag in the background and resets the dialog at once.
        globalDialogStatusManager.sendEvent(ViewEvent.LocationCloseEvent(
            location = LogScreen.MainPage,
            closeCallback = {
                scope.launch {
                    settingDataStorage.setZenraRioSlideShown()
                }
                globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
            }))
    }

    fun showDialog(action: () -> Unit) {
        globalDialogStatusManager.sendEvent(ViewEvent.TurnOnEvent(action))
    }

    /**
     * The dialog is reset before the tutorial picks its next unshown key, so the hint does not
     * appear under an open dialog.
     */
    suspend fun waitForTutorial() {
        globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
        tutorialManager.selectUnshownKey()
    }

    fun showNewFeatures() {
        // Both callbacks save NotificationSelectionSlideShown, which makes isNotificationEnabled
        // false afterwards. Cancel also marks the tip and opens notification settings, while close
        // goes to the search hint through finishTutorialFlow.
        globalDialogStatusManager.sendEvent(ViewEvent.LocationCancelEvent(
            location = LogScreen.MainPage,
            closeCallback = {
                scope.launch {
                    settingDataStorage.setNotificationSelectionSlideShown()
                }
                globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
                finishTutorialFlow()
            },
            cancelCallback = {
                scope.launch {
                    settingDataStorage.setNotificationSelectionSlideShown()
                    settingDataStorage.setNotificationSelectionTipShown()
                }
                globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
                navigationManager.setItem(AppRoute.SettingNotification())
            }
        ))
    }

    /**
     * Marks the notification-selection tip as shown after the search hint is requested.
     */
    private fun finishTutorialFlow() {
        tutorialManager.showSearchHint()
        scope.launch {
            settingDataStorage.setNotificationSelectionTipShown()
        }
    }

    fun showDetectionsDialog(detectionsDialogType: ResIdPair, packageName: String?) {
        // Turning on opens the detection settings; cancelling turns off the open-detection notice
        // through showPermissionPrompt.
        postDialog(
            type = detectionsDialogType,
            turnOnAction = { showDetectedApp(packageName) },
            onCancelClick = { showPermissionPrompt() }
        )
    }

    fun postDialog(
        type: ResIdPair,
        turnOnAction: () -> Unit,
        onCancelClick: () -> Unit
    ) {
        globalDialogStatusManager.sendEvent(ViewEvent.TypeTurnOnEvent(
            type = type,
            turnOnAction = turnOnAction,
            onCancelClick = onCancelClick
        ))
    }

    fun showDarkModeWarning() {
        // The entry is removed before posting, so the warning is disarmed even if the user never
        // answers. Only the negative button turns the setting off.
        activeDetections.remove(StatusEventHolder.StatusEventBase.InitialStatusEvent)
        globalDialogStatusManager.sendEvent(
            ViewEvent.PositiveNegativeEvent(
                onPositiveClick = {
                    globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
                },
                onNegativeClick = {
                    scope.launch {
                        errorDarkModeUseCase.updateSetting(false)
                    }
                    globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
                }
            ))
        scope.launch {
            analyticsUseCase.sendEvent(AnalyticsEvent.OpenAlertEvent(DialogType.DarkModeWarning))
        }
    }


    fun startSecurityCheck() {
        // Saving the auto-reply tip flag makes the last step of handleDetection return null from
        // then on.
        tutorialManager.showSlideHint()
        scope.launch {
            settingDataStorage.setSettingAutoReplyTipShown()
        }
    }

    fun onRefreshNeeded() {
        // Saving SwitchZenraRioTipShown makes isBlockedByFilter false on later checks.
        tutorialManager.showSwitchHint()
        scope.launch {
            settingDataStorage.setSwitchZenraRioTipShown()
        }
    }

    fun showUnsafeAlert(unSafeAlertDialogType: InsecureWarning) {
        // Disarms the security checks for this arming; the negative choice saves false through
        // securityUseCase as well as closing the dialog.
        activeDetections.remove(StatusEventHolder.StatusEventBase.SecondaryStatusEvent)
        globalDialogStatusManager.sendEvent(
            ViewEvent.TypePositiveNegativeEvent(
                unSafeAlertDialogType,
                onPositiveClick = {
                    globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
                },
                onNegativeClick = {
                    scope.launch {
                        securityUseCase.saveSettingAsync(false)
                    }
                    globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
                }
            ))
        scope.launch {
            analyticsUseCase.sendEvent(AnalyticsEvent.OpenAlertEvent(unSafeAlertDialogType.type))
        }
    }

    fun handleUnsafeResult(unSafeAlertDialogType: InsecureWarning) {
        // A single-button form of the security warning. Its button sends IdleEvent instead of
        // ResetEvent, and handleDetectionResult never chooses it.
        activeDetections.remove(StatusEventHolder.StatusEventBase.SecondaryStatusEvent)
        globalDialogStatusManager.sendEvent(
            ViewEvent.TypePositiveEvent(
                unSafeAlertDialogType,
                onPositiveClick = { globalDialogStatusManager.sendEvent(ViewEvent.IdleEvent) }
            ))
        scope.launch {
            analyticsUseCase.sendEvent(AnalyticsEvent.OpenAlertEvent(unSafeAlertDialogType.type))
        }
    }

    private suspend fun isNotificationEnabled(): Boolean {
        // True only when the selection slide has not been shown and the store reports the
        // selection as expired; a shown slide wins over expiry.
        return when {
            settingDataStorage.getNotificationSelectionSlideShown() -> false
            settingDataStorage.isNotificationSelectionExpired() -> true
            else -> false
        }
    }

    private suspend fun isBlockedByFilter(): Boolean {
        // True only when the switch tip has not been shown and the ZenraRio switch is not already
        // on.
        return when {
            settingDataStorage.getSwitchZenraRioTipShown() -> false
            !settingDataStorage.getSwitchZenraRioAlready() -> true
            else -> false
        }
    }

    suspend fun handleDetectionResult(packageName: String?) {
        // A null action lands in the else branch and resets the dialog, so every call leaves some
        // dialog state posted.
        handleDetection(packageName).let {
            when (it) {
                is DetectionAction.StartTutorial -> startTutorial()
                is DetectionAction.ShowAutoStartPrompt -> showAutoStartPrompt()
                is DetectionAction.ShowDetections -> showDetectionsDialog(it.type, packageName)
                is DetectionAction.WaitForTutorial -> waitForTutorial()
                is DetectionAction.ShowNewFeatures -> showNewFeatures()
                is DetectionAction.ShowDarkModeWarning -> showDarkModeWarning()
                is DetectionAction.StartSecurityCheck -> startSecurityCheck()
                is DetectionAction.RefreshOnNeeded -> onRefreshNeeded()
                is DetectionAction.ShowUnsafeAlert -> showUnsafeAlert(it.type)
                is DetectionAction.ShowNotifyDialog -> showDialog { notifyDetectionStarted(packageName!!) }
                else -> globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
            }
        }
    }

    /**
     * Each subclass matches one branch in handleDetectionResult; only ShowDetections and
     * ShowUnsafeAlert carry data for their dialog.
     */
    sealed class DetectionAction {
        object StartTutorial : DetectionAction()
        object ShowAutoStartPrompt : DetectionAction()
        class ShowDetections(val type: ResIdPair) : DetectionAction()
        object WaitForTutorial : DetectionAction()
        object ShowNewFeatures : DetectionAction()
        object ShowDarkModeWarning : DetectionAction()
        object StartSecurityCheck : DetectionAction()
        object RefreshOnNeeded : DetectionAction()
        class ShowUnsafeAlert(val type: InsecureWarning) : DetectionAction()
        object ShowNotifyDialog : DetectionAction()
    }

    private fun showWelcome() {
        // Runs after the auto-start prompt is closed without acting: it saves the check flag,
        // resets the dialog, then logs the close.
        scope.launch {
            settingDataStorage.setCheckAutoStartPermission()
            globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
            analyticsUseCase.sendEvent(AnalyticsEvent.CloseAutoStartHintEvent)
        }
    }

    private fun showPermissionPrompt() {
        // Setting the notice flag to false makes runDetectionChecks return null until something
        // sets it again. The periodic reset is scheduled right after.
        scope.launch {
            settingDataStorage.setNeedNotifyOpenDetection(false)
            globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
            resetNotifyOpenDetectionWorkerUseCase.schedulePeriodicReset()
            analyticsUseCase.sendEvent(AnalyticsEvent.CloseDetectHintEvent)
        }
    }

    private fun showDetectedApp(packageName: String?) {
        // The directions are set before the dialog reset and the analytics event, all in order
        // within one coroutine.
        scope.launch {
            activityActionManager.setDirections(ShareAction.OpenSettingInfoDetection)
            globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
            analyticsUseCase.sendEvent(AnalyticsEvent.OpenDetectHintEvent)
        }
    }
}
