/*
 * Backs a detection settings screen: it exposes region, popup and per-feature detection flows for
 * the UI to observe, and takes UI actions as DetectionEvent values through handleEvent. Turning a
 * feature on writes the setting at once. Turning it off only publishes a confirmation dialog
 * through dialogState, and the dialog's confirm callback writes the off state. Each write runs in
 * a coroutine that stores the setting, then starts the hint-dialog check, then sends an analytics
 * event. The _pendingDetection flag decides whether confirming or a granted permission also hands
 * the detection result to hintDialogUseCase before navigating back.
 */
package com.evberia.messagechecker.ui.setting.dectection

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsUseCase
import app.core.AnalyticsUseCase.AnalyticsEvent
import app.core.DetectionSettingsUseCase
import app.core.DetectionViewModel
import app.core.RatingLocalization as RegionUseCase
import app.core.ResetWorkScheduler
import app.rating.SettingsStore
import app.core.NotificationAccessHelper as PermissionUseCase
import app.mode.ButtonType
import app.mode.DialogType
import app.mode.LogScreen
import app.mode.SecurityFeature
import app.mode.OnOff as SwitchStatus
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.ui.global.StatusEventHolder
import app.ui.global.ViewEvent
import keystore.BuildVersion
import model.SettingDialogState as SettingDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingInformationDetectionViewModel @Inject constructor(
    application: Application,
    private val regionUseCase: RegionUseCase,
    private val mainNavigationManager: SelectedItemStore,
    private val resetNotifyOpenDetectionWorkerUseCase: ResetWorkScheduler,
    private val detectionUseCase: DetectionSettingsUseCase,
    private val hintDialogUseCase: DetectionViewModel,
    private val analyticsUseCase: AnalyticsUseCase,
    private val permissionUseCase: PermissionUseCase,
    private val settingDataStorage: SettingsStore,
    private val globalDialogStatusManager: StatusEventHolder,
) : AndroidViewModel(application) {
    /**
     * Passed to hintDialogUseCase.handleDetectionResult by navigateAfterDetection.
     */
    private var regionCode: String? = null
    /**
     * Read by onPermissionResult and navigateAfterDetection; while it is false, neither of them
     * hands over a detection result, and navigateAfterDetection only navigates back.
     */
    private var _pendingDetection: Boolean = false

    val regionFlow = regionUseCase.observeRegion()

    val regionMap = regionUseCase.getRegionLabels()

    /**
     * Reads the same PopupAll setting that disableDetection and applyDetection write, so a write
     * there shows up in this flow.
     */
    val notifyEnabledFlow: Flow<Boolean> =
        settingDataStorage.observeSetting(SettingsStore.SettingType.PopupAll, true)

    val detectionFlow = detectionUseCase.phoneDetectionEnabledFlow()

    val urlScanFlow = detectionUseCase.urlDetectionEnabledFlow()

    val cryptoFlow = detectionUseCase.smsDetectionEnabledFlow()

    /**
     * Null means no dialog is shown; showDialog and dismissDialog are the only writers.
     */
    private val _dialogState = MutableLiveData<SettingDialog?>(null)

    val dialogState: LiveData<SettingDialog?> = _dialogState

    // --------------------------
    // Permission
    // --------------------------
    fun isNotificationGranted() = permissionUseCase.isNotificationAccessGranted()

    /**
     * ACTION_APP_NOTIFICATION_SETTINGS exists only from Android 8.0, so older versions open the
     * app details page, addressed by a package: URI instead of the package extra.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        if (BuildVersion.isOreoOrAbove()) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    }

    // --------------------------
    // Toggle
    // --------------------------
    fun toggleDetection(
        type: SettingsStore.SettingType,
        enabled: Boolean,
    ) {
        // Enabling takes effect immediately; disabling only builds a dialog whose onConfirm
        // callback applies the off state, so if the dialog is dismissed nothing is written.
        if (enabled) {
            applyDetection(type, true)
        } else {
            showDialog(
                getApplication<Application>().let {
                    SettingDialog
                        .Builder(it)
                        .setType(type)
                        .setOnConfirm { applyDetection(type, false) }
                        .build()
                },
            )
            // The reset is scheduled as soon as the dialog is shown, whether or not the user later
            // confirms.
            viewModelScope.launch { resetNotifyOpenDetectionWorkerUseCase.scheduleResetNow() }
        }
    }

    // --------------------------
    // Event dispatch
    // --------------------------
    fun handleEvent(event: DetectionEvent) {
        // Maps each event to one public method; for example, ConfirmDetection goes to
        // navigateAfterDetection, which always navigates back.
        when (event) {
            is DetectionEvent.DetectionToggle ->
                toggleDetection(event.type, event.enabled)
            is DetectionEvent.DismissDialog ->
                dismissDialog()
            is DetectionEvent.ConfirmDetection ->
                navigateAfterDetection()
            is DetectionEvent.RequestPermission ->
                requestPostNotification()
            is DetectionEvent.NotificationToggle ->
                setNotificationEnabled(event.enabled)
            is DetectionEvent.OpenSettings ->
                openNotificationSettings(event.context)
        }
    }

    // --------------------------
    // On / Off handling
    // --------------------------
    fun disableDetection() {
        // Writes the popup setting off directly, without the confirmation dialog that
        // toggleDetection(PopupAll, false) would show.
        applyDetection(SettingsStore.SettingType.PopupAll, false)
    }

    // --------------------------
    // Permission handling
    // --------------------------
    fun onPermissionResult(granted: Boolean) {
        // A denial ends here; a grant has an effect only while a detection is pending.
        if (!granted) {
            return
        }
        if (_pendingDetection) {
            navigateAfterDetection()
        }
    }

    // --------------------------
    // Analytics
    // --------------------------
    fun requestPostNotification() {
        // Only logs that the permission dialog opened; no permission is requested here.
        sendEvent(
            AnalyticsEvent.OpenDialogEvent(
                dialogType = DialogType.PostNotificationPermission,
                logScreen = LogScreen.Setting,
            ),
        )
    }

    /**
     * Only logs the button choice, true as the primary button and false as the secondary one; no
     * setting changes.
     */
    fun setNotificationEnabled(enabled: Boolean) {
        sendEvent(
            AnalyticsEvent.DialogClickEvent(
                dialogType = DialogType.PostNotificationPermission,
                buttonType =
                    if (enabled) {
                        ButtonType.PrimaryBtn
                    } else {
                        ButtonType.SecondaryBtn
                    },
                logScreen = LogScreen.Setting,
            ),
        )
    }

    /**
     * Returns the launched Job; handleEvent and the other callers in this class ignore it.
     */
    fun sendEvent(event: AnalyticsEvent) = viewModelScope.launch { analyticsUseCase.sendEvent(event) }

    // --------------------------
    // Internal helper
    // --------------------------
    private fun applyDetection(
        type: SettingsStore.SettingType,
        enabled: Boolean,
    ) {
        // One coroutine keeps the setting write ahead of the hint check and the analytics send.
        viewModelScope.launch {
            // The feature to report in analytics; it is null for PopupAll and for any unmatched
            // type, which skips the SettingInformationDetectionEvent below.
            val detectFun: SecurityFeature? =
                when (type) {
                    is SettingsStore.SettingType.PopupAll -> {
                        settingDataStorage.setSettingEnabled(type, enabled)
                        analyticsUseCase.updateSetting(type, enabled)
                        AnalyticsEvent.UnsafeAlertEvent(
                            status = SwitchStatus.fromEnabled(enabled),
                            screen = LogScreen.Setting,
                        )
                        null
                    }
                    is SettingsStore.SettingType.UrlScan -> {
                        detectionUseCase.setPhoneDetectionEnabled(enabled, LogScreen.Setting)
                        SecurityFeature.UrlScan
                    }
                    is SettingsStore.SettingType.Detection -> {
                        detectionUseCase.setUrlDetectionEnabled(enabled, LogScreen.Setting)
                        SecurityFeature.MisinformationDetection
                    }
                    is SettingsStore.SettingType.CryptoAddressDetection -> {
                        detectionUseCase.setSmsDetectionEnabled(enabled, LogScreen.Setting)
                        SecurityFeature.CryptoAddressDetection
                    }
                    else -> null
                }
            // Runs for every type, including unmatched ones; it launches its own coroutine, so the
            // analytics send below does not wait for the check.
            runHintCheck()
            detectFun?.let {
                analyticsUseCase.sendEvent(
                    AnalyticsEvent.SettingInformationDetectionEvent(it, SwitchStatus.fromEnabled(enabled)),
                )
            }
        }
    }

    private fun runHintCheck() {
        viewModelScope.launch {
            // Two cases: a non-null dialog type is shown only if the global state is currently
            // ResetEvent; a null result while the state is TypeTurnOnEvent sends ResetEvent.
            val dialogType = hintDialogUseCase.runDetectionChecks()
            if (dialogType != null) {
                // Reads the current value once rather than observing it, so a later state change
                // does not trigger the dialog.
                if (globalDialogStatusManager.state.value is ViewEvent.ResetEvent) {
                    hintDialogUseCase.showDetectionResult(dialogType, null)
                }
            } else {
                if (globalDialogStatusManager.state.value is ViewEvent.TypeTurnOnEvent) {
                    globalDialogStatusManager.sendEvent(ViewEvent.ResetEvent)
                }
            }
        }
    }

    private fun navigateAfterDetection() {
        // The result handling is launched and not awaited, so setItem(Back) below runs before it
        // completes.
        if (_pendingDetection) {
            viewModelScope.launch { hintDialogUseCase.handleDetectionResult(regionCode) }
        }
        // Navigates back on every call, even when no detection is pending.
        mainNavigationManager.setItem(AppRoute.Back)
    }

    fun showDialog(dialog: SettingDialog?) {
        // LiveData.setValue must be called on the main thread; passing null has the same effect as
        // dismissDialog.
        _dialogState.value = dialog
    }

    fun dismissDialog() {
        _dialogState.value = null
    }

    fun clearLanguage() {
        // The save runs in the view model scope and is not awaited, like the one in
        // updateLanguage.
        viewModelScope.launch {
            regionUseCase.saveLanguage("")
        }
    }

    fun updateLanguage(lang: String) {
        viewModelScope.launch {
            regionUseCase.saveLanguage(lang)
        }
    }

    companion object
}
