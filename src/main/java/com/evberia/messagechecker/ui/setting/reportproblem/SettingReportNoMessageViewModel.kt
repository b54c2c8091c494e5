/*
 * Offers remedies when messages are not arriving: refreshing the record of installed
 * authentication apps, opening notification settings, or opening a brand-specific auto-start
 * screen. Activity intents are handed to DirectionsStore to be launched, and page changes go
 * through SelectedItemStore.
 */
package com.evberia.messagechecker.ui.setting.reportproblem

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AutoStartSettingsResolver
import app.navigation.AppRoute
import app.navigation.DirectionsStore
import app.navigation.SelectedItemStore
import app.navigation.ShareAction
import jobs.AuthAppsUpdater
import keystore.BuildVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingReportNoMessageViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val updateAuthAppsInstalledJob: AuthAppsUpdater,
    private val autoStartUseCase: AutoStartSettingsResolver,
    private val activityActionManager: DirectionsStore
) : ViewModel() {

    /**
     * This is evaluated once at construction, so isAutoStartAvailable reports that snapshot, while
     * openAutoStartSettings queries the profile again.
     */
    private val autoStartAvailable: Boolean = autoStartUseCase.getBrandProfile() != null

    fun isAutoStartAvailable(): Boolean {
        return autoStartAvailable
    }

    fun updateAuthApps() {
        // The job runs in the background, and navigation to the app list happens at once without
        // waiting for it to finish.
        viewModelScope.launch(Dispatchers.IO) {
            updateAuthAppsInstalledJob.run()
        }
        mainNavigationManager.setItem(AppRoute.SettingSelectedApps(showCheckProblemDialog = true))
    }

    /**
     * Picks the most specific screen the OS version supports. It tries the all-apps notification
     * toggle first, then the notification assistant, and falls back to the general application
     * settings.
     */
    fun openNotificationSettings() {
        Intent().also { intent ->
            intent.action = when {
                // 支援『允許 應用程式通知』 切換鈕的方式
                BuildVersion.isAllAppsNotificationSupported() -> {
                    Settings.ACTION_ALL_APPS_NOTIFICATION_SETTINGS
                }
                // 支援『通知管理員』功能
                BuildVersion.isNotificationAssistantSupported() -> {
                    Settings.ACTION_NOTIFICATION_ASSISTANT_SETTINGS
                }
                else -> Settings.ACTION_APPLICATION_SETTINGS
            }
            activityActionManager.setDirections(ShareAction.StartIntent(intent))
        }
    }

    fun openAutoStartSettings() {
        // If no brand profile is found, no intent is dispatched and the call does nothing.
        autoStartUseCase.getBrandProfile()?.let { brandProfile ->
            activityActionManager.setDirections(
                ShareAction.StartIntent(brandProfile.createAutoStartIntent())
            )
        }
    }

    fun closePage() {
        mainNavigationManager.setItem(AppRoute.Back)
    }
}
