/*
 * Backs a notification settings screen: global switches stored in SettingsStore, per-app
 * notification acceptance for AuthApp rows, and a searchable, paged list of those apps. searchApps
 * reads the keyword from uiState, builds a Pager over the repository search and drops packages
 * returned by getSelfAuthApp. It publishes each page set to appsState and starts label loading for
 * every kept app. Icons and labels sit in Compose state maps keyed by package name, so the UI
 * recomposes as they fill in. Setting changes are persisted first and then reported to analytics,
 * and navigation goes through SelectedItemStore.
 */
package com.evberia.messagechecker.ui.setting.notification

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.auth.AuthAppRepository2
import app.core.AnalyticsUseCase
import app.core.AppPackageResolver
import app.mode.FilterType
import app.mode.LogScreen
import app.mode.OnOff
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.notificationfilter.NotificationFilterRepository
import app.rating.SettingsStore
import app.risk.AuthAppProvider
import app.ui.text.SearchState
import com.evberia.messagechecker.data.table.AuthApp
import model.SettingDialogState as SettingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingNotificationViewModel @Inject constructor(
    application: Application,
    private val mainNavigationManager: SelectedItemStore,
    private val settingDataStorage: SettingsStore,
    private val authAppRepository: AuthAppRepository2,
    private val appInfoUseCase: AppPackageResolver,
    private val notificationFilterRepository: NotificationFilterRepository,
    private val analyticsUseCase: AnalyticsUseCase
) : AndroidViewModel(application) {

    /**
     * Null means no dialog is shown; showDialog sets a value and dismissDialog clears it.
     */
    private val _dialog = MutableLiveData<SettingDialog?>(null)
    val dialog: LiveData<SettingDialog?> = _dialog

    /**
     * Icons keyed by package, filled once per package by cacheAppInfo.
     */
    private val _appInfoCache = mutableStateMapOf<String, Any?>()
    val appInfoCache get() = _appInfoCache

    /**
     * Holds empty paging data until the first searchApps collection replaces it.
     */
    private val _appsStateSource = MutableStateFlow(PagingData.empty<AuthApp>())
    val appsState: StateFlow<PagingData<AuthApp>> = _appsStateSource

    // Joined notification filter strings per app package
    private val _appLabels = mutableStateMapOf<String, String>()
    /**
     * Entries appear asynchronously, so a package may have no label while its filters are still
     * loading.
     */
    val appLabels get() = _appLabels

    /**
     * Reads true when AcceptNotify has never been stored.
     */
    val notificationFilters: Flow<Boolean> =
        settingDataStorage.observeSetting(SettingsStore.SettingType.AcceptNotify, true)

    // 保存自身Auth App的包名列表，用於過濾
    private val selfAuthAppPackageNames =
        AuthAppProvider.instance.getSelfAuthApp().map { it.appPackage }

    val uiState: MutableState<SearchState> = mutableStateOf(SearchState())
    val loading: MutableState<Boolean> = mutableStateOf(false)

    fun openAppDetail(authApp: AuthApp) {
        mainNavigationManager.setItem(
            AppRoute.AppFilter(authApp.appPackage, authApp.appName)
        )
    }

    /**
     * Enabling is written at once; disabling only happens through the dialog's confirm callback,
     * so dismissing the dialog leaves the setting on.
     */
    fun onSettingToggled(settingType: SettingsStore.SettingType, isEnabled: Boolean) {
        if (isEnabled) {
            updateSetting(settingType, isEnabled)
        } else {
            showDialog(
                SettingDialog.Builder(getApplication())
                    .setType(settingType)
                    .setOnConfirm { updateSetting(settingType, false) }
                    .build()
            )
        }
    }

    /**
     * Only switches uiState into search mode; the dialog LiveData is not touched.
     */
    fun hideDialog() {
        uiState.value = uiState.value.copy(searchMode = true)
    }

    /**
     * The keyword is stored before searching because searchApps reads it from uiState.
     */
    fun onKeywordChanged(keyword: String) {
        uiState.value = uiState.value.copy(keyword = keyword)
        searchApps()
    }

    fun sendAnalyticsEvent(event: AnalyticsUseCase.AnalyticsEvent) = viewModelScope.launch {
        analyticsUseCase.sendEvent(event)
    }

    /**
     * Persisting and the analytics update run one after another in one coroutine; only
     * AcceptNotify and PopupAll also send an event.
     */
    fun updateSetting(settingType: SettingsStore.SettingType, isEnabled: Boolean) {
        viewModelScope.launch {
            settingDataStorage.setSettingEnabled(settingType, isEnabled)
            analyticsUseCase.updateSetting(settingType, isEnabled)
            
            when (settingType) {
                SettingsStore.SettingType.AcceptNotify -> {
                    analyticsUseCase.sendEvent(
                        AnalyticsUseCase.AnalyticsEvent.AppNotificationSelectionEvent(
                            filterType = FilterType.All,
                            enable = OnOff.fromBoolean(isEnabled)
                        )
                    )
                }
                SettingsStore.SettingType.PopupAll -> {
                    analyticsUseCase.sendEvent(
                        AnalyticsUseCase.AnalyticsEvent.UnsafeAlertEvent(
                            status = OnOff.fromBoolean(isEnabled),
                            screen = LogScreen.Setting
                        )
                    )
                }
                else -> {}
            }
        }
    }

    fun showDialog(dialog: SettingDialog) {
        _dialog.value = dialog
    }

    /**
     * A null icon is still stored under its key, so containsKey stops that package from being
     * resolved again.
     */
    fun cacheAppInfo(apps: List<AuthApp>) {
        apps.forEach { authApp ->
            if (!_appInfoCache.containsKey(authApp.appPackage)) {
                _appInfoCache[authApp.appPackage] = appInfoUseCase.getAppIcon(authApp.appPackage)
            }
        }
    }

    fun updateAuthApp(authApp: AuthApp) = viewModelScope.launch {
        authAppRepository.updateAuthApp(authApp)
    }

    fun openSettings() {
        mainNavigationManager.setItem(
            AppRoute.Back
        )
    }

    /**
     * The new state is derived from the passed copy: an app with isAcceptNotify true is saved with
     * false, and the event is built from false.
     */
    fun toggleAppNotification(authApp: AuthApp) {
        val newNotifyState = !authApp.isAcceptNotify
        updateAuthApp(authApp.copy(isAcceptNotify = newNotifyState))
        sendAnalyticsEvent(
            AnalyticsUseCase.AnalyticsEvent.AppNotificationSelectionEvent(
                filterType = FilterType.App,
                enable = OnOff.fromBoolean(newNotifyState),
                selectedApp = authApp.appName,
                appPackageName = authApp.appPackage
            )
        )
    }

    /**
     * Marks the slide and tip as shown. On the first visit it sends one event per app with its
     * current state, then records the screen as shown so the batch is not sent again.
     */
    fun syncAppNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!settingDataStorage.getNotificationSelectionSlideShown()) {
                settingDataStorage.setNotificationSelectionSlideShown()
            }
            if (!settingDataStorage.getNotificationSelectionTipShown()) {
                settingDataStorage.setNotificationSelectionTipShown()
            }

            val notificationSettingIsSet = settingDataStorage.getSettingNotificationScreenShown()
            if (notificationSettingIsSet) {
                // 沒有需要設定的了
            } else {
                // Apps from getSelfAuthApp are skipped, matching the list shown on screen.
                authAppRepository.getAuthApps()
                    .filter { authApp ->
                        AuthAppProvider.instance.getSelfAuthApp()
                            .none { it.appPackage == authApp.appPackage }
                    }
                    .forEach { authApp ->
                        analyticsUseCase.sendEvent(
                            AnalyticsUseCase.AnalyticsEvent.AppNotificationSelectionEvent(
                                filterType = FilterType.All,
                                enable = OnOff.fromBoolean(authApp.isAcceptNotify),
                                selectedApp = authApp.appName,
                                appPackageName = authApp.appPackage
                            )
                        )
                    }
                settingDataStorage.setSettingNotificationScreenShown()
            }
        }
    }

    /**
     * An empty keyword makes searchApps pass "" instead of a pattern.
     */
    fun clearKeyword() {
        uiState.value =
            uiState.value.copy(searchMode = false, keyword = "", isFocused = false)
        searchApps()
    }

    fun searchApps() {
        viewModelScope.launch {
            val keyword = uiState.value.keyword
            // A keyword such as "mail" becomes "%mail%"; an empty keyword stays "".
            val search = if (keyword.isNotEmpty()) "%$keyword%" else ""
            // loading takes the stored flag's value rather than tracking the load.
            loading.value = settingDataStorage.getSettingNotificationFilterAddAlready()
            // Each call builds a new Pager with pages of 200 and collects it in viewModelScope.
            Pager(
                PagingConfig(pageSize = 200),
                pagingSourceFactory = { authAppRepository.searchAuthApps(selfAuthAppPackageNames, search) }
            )
                .flow
                .cachedIn(viewModelScope)
                .collect { pagingData ->
                    // 過濾掉自身的Auth App，並為保留的App載入標籤
                    val filteredData = pagingData.filter { app ->
                        val accept = AuthAppProvider.instance.getSelfAuthApp()
                            .none { it.appPackage == app.appPackage }
                        // Label loading is a side effect of the filter, so it runs again for every
                        // emission that includes the app.
                        if (accept) {
                            loadAppLabel(app)
                        }
                        accept
                    }
                    _appsStateSource.value = filteredData
                }
        }
    }

    /**
     * Filters are fetched on Dispatchers.IO and written back on the launching context; ["a", "b"]
     * becomes "a, b" and an empty list becomes "".
     */
    fun loadAppLabel(app: AuthApp) {
        viewModelScope.launch {
            val filters = withContext(Dispatchers.IO) {
                notificationFilterRepository.getFilterStringsByPackage(app.appPackage)
            }
            _appLabels[app.appPackage] = filters.joinToString(", ")
        }
    }

    /**
     * Setting null hides whatever dialog showDialog posted.
     */
    fun dismissDialog() {
        _dialog.value = null
    }
}
