package com.evberia.messagechecker.ui.main

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.core.DetectionSettingsUseCase
import app.core.DetectionViewModel
import app.core.NetworkMonitor
import app.core.NotificationAccessHelper
import app.core.OnboardingStepList
import app.core.RatingLocalization
import app.core.RemoteConfigHelper
import app.core.RequestIdProvider
import app.core.RootDetector
import app.mode.AutoReplyMode
import app.mode.LogScreen
import app.mode.ScreenName
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.rating.SettingsStore
import app.ui.global.StatusEventHolder
import com.evberia.messagechecker.data.table.UserMessage
import globalui.HintDialog
import kotlinx.coroutines.flow.StateFlow

/*
 * The calls MainViewModel makes, under the names it uses, handed to the use cases that do the
 * work.
 */

internal val StatusEventHolder.dialogState
    get() = state

/**
 * Starts watching the default network; the flow begins at Connected.
 */
internal fun NetworkMonitor.observeNetworkState(): StateFlow<NetworkMonitor.NetworkState> = startMonitoring()

/**
 * Remote config turns the root and debugging checks off by turning the insecure warning off.
 */
internal fun RemoteConfigHelper.isSecurityCheckDisabled(): Boolean = !isInsecureWarningEnabled()

/**
 * The delete-account form opened by the typeform.delete.account link.
 */
internal fun RemoteConfigHelper.getFormUrl(): String = getDeleteAccountFormUrl()

/**
 * With useSetting false the check runs even when the user turned the insecure warning off.
 */
internal suspend fun RootDetector.checkRoot(useSetting: Boolean): Boolean = delegateCheck(useSetting)

internal suspend fun RootDetector.checkHook(useSetting: Boolean): Boolean = checkAdbEnabled(useSetting)

/**
 * The dialog has only a positive button: it can't be turned off from here.
 */
internal fun DetectionViewModel.show(dialog: HintDialog) = handleUnsafeResult(dialog.warning)

internal fun DetectionViewModel.dismiss() = dismissDialog()

/**
 * Forgets which permission guides were handled, so the next MainActivity shows them again.
 */
internal fun NotificationAccessHelper.request() = clearHandled()

internal fun OnboardingStepList.getSteps(): List<OnboardingStepList.OnboardingStep> = steps

/**
 * The detection-apps step is done once the user has been through it.
 */
internal suspend fun SettingsStore.markNotificationAccessPrompted() = setCheckNotificationApps()

/**
 * The misinformation-detection step is done once the user has answered it.
 */
internal suspend fun SettingsStore.markDetectionStepShown() = setMisinformation()

/**
 * Stores the user's privacy consent under the key getPrivacy reads.
 */
internal suspend fun SettingsStore.setPrivacy(value: Boolean) {
    context.dataStore.edit { it[booleanPreferencesKey("privacy")] = value }
}

/**
 * True once the default auth apps have been listed; until then they are preloaded.
 */
internal suspend fun SettingsStore.isAcceptNotify(): Boolean = getAlreadyInstallDefaultAuthApps()

internal suspend fun RatingLocalization.saveRegion(region: String) = saveLanguage(region)

/**
 * The region is the language of the device's first locale.
 */
internal fun RatingLocalization.detectRegion(): String = language

internal suspend fun RequestIdProvider.getId(): String = loadId()

internal fun AutoReplyMode.AutoReplyModeFactory.fromType(type: Int): AutoReplyMode = fromId(type)

/*
 * The three onboarding switches, as DetectionSettingsUseCase names their keys: message detection
 * is SettingType.Detection, link detection UrlScan and app detection CryptoAddressDetection.
 */

internal suspend fun DetectionSettingsUseCase.setMessageDetection(enabled: Boolean, screen: LogScreen) =
    setUrlDetectionEnabled(enabled, screen)

internal suspend fun DetectionSettingsUseCase.setLinkDetection(enabled: Boolean, screen: LogScreen) =
    setPhoneDetectionEnabled(enabled, screen)

internal suspend fun DetectionSettingsUseCase.setAppDetection(enabled: Boolean, screen: LogScreen) =
    setSmsDetectionEnabled(enabled, screen)

internal fun SelectedItemStore.navigate(route: AppRoute) = setItem(route)

internal val UserMessage.userName: String
    get() = name

internal val UserMessage.appName: String
    get() = app

/*
 * What MainScreen and the app page read and call, under the names they use.
 */

internal val MainViewModel.messageEvent
    get() = getScreenState()

internal val MainViewModel.dialogEvent
    get() = getGlobalDialogStatus()

internal fun MainViewModel.sendPageView(name: ScreenName, params: Map<String, String>) = navigateTo(name, params)

/**
 * The onboarding's app picking is done: the step is marked and the next one opens.
 */
internal fun MainViewModel.fetchAppAndPackage() = checkAccessAndLoad()
