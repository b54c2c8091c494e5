/*
 * View model for a settings screen that lists the apps whose packages come from AuthAppProvider's
 * self auth apps, paged from the repository and filtered by a search keyword. Keyword changes
 * update searchState and then call search(), which builds a new Pager and pushes each PagingData
 * into selectedAppsState for the UI to collect. Toggling an app either saves the flipped flag at
 * once or first shows a confirmation dialog through dialogState. Icons are loaded once per package
 * into a Compose state map, and navigation back is posted to the SelectedItemStore.
 */
package com.evberia.messagechecker.ui.setting.selectedapps

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth.AuthAppRepository2
import app.core.AnalyticsUseCase
import app.core.AppPackageResolver
import app.core.AppUpgradeUseCase
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.risk.AuthAppProvider
import app.ui.text.SearchState
import com.evberia.messagechecker.MsgCheckerApplication
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.AuthApp
import model.SettingDialogState as DialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingSelectedAppsViewModel @Inject constructor(
    application: Application,
    private val authAppRepository: AuthAppRepository2,
    private val mainNavigationManager: SelectedItemStore,
    private val appUpgradeUseCase: AppUpgradeUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val appInfoUseCase: AppPackageResolver,
) : AndroidViewModel(application) {

    /**
     * A null value means no dialog is shown; dismissDialog() goes through showDialog(null) to
     * clear it.
     */
    private val dialogState = MutableLiveData<DialogState?>(null)
    val dialogLiveData: LiveData<DialogState?> = dialogState

    private val selectedAppsState = MutableStateFlow<PagingData<AuthApp>>(PagingData.empty())
    val selectedAppsStateFlow: StateFlow<PagingData<AuthApp>> = selectedAppsState

    val searchState = mutableStateOf(SearchState())

    /**
     * Keyed by package name; as Compose state, the UI recomposes when an icon is added.
     */
    val appIconCache = mutableStateMapOf<String, Drawable>()

    /**
     * Evaluated once when the view model is created, so every query from search() uses this same
     * package list.
     */
    private val selectedAppNames = AuthAppProvider.instance.getSelfAuthApp().map { it.appPackage }

    val loadingState = mutableStateOf(false)

    fun dismissDialog() = showDialog(null)

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun startSearchLoading() {
        searchState.value = searchState.value.copy(searchMode = true)
    }

    fun updateKeyword(keyword: String) {
        searchState.value = searchState.value.copy(keyword = keyword)
        search()
    }

    fun clearKeyword() {
        // Rebuilds SearchState from positional arguments, so which field gets each value follows
        // SearchState's parameter order; search() then reloads with the resulting keyword.
        searchState.value = searchState.value.copy(false, "", false)
        search()
    }

    fun showDialog(dialog: DialogState?) {
        dialogState.value = dialog
    }

    fun updateLocationParam(locationParam: LogScreen) {
        // Runs on the IO dispatcher in viewModelScope, so the work is cancelled if the view model
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            appUpgradeUseCase.checkAndSendDefaultEnabledApps(locationParam)
        }
    }

    fun dispatchEvent(event: AnalyticsUseCase.AnalyticsEvent) = viewModelScope.launch {
        analyticsUseCase.sendEvent(event)
    }

    /**
     * Only packages missing from the cache are looked up, so repeated calls for the same apps do
     * not fetch icons again.
     */
    fun cacheAppIcons(apps: List<AuthApp>) {
        apps.forEach { app ->
            if (!appIconCache.containsKey(app.appPackage)) {
                // A null icon skips this app without caching anything, so it is looked up again on
                // the next call.
                appIconCache[app.appPackage] = appInfoUseCase.getAppIcon(app.appPackage) ?: return@forEach
            }
        }
    }

    private fun saveAuthApp(authApp: AuthApp) = viewModelScope.launch {
        authAppRepository.save(authApp)
    }

    fun onAppToggled(
        authApp: AuthApp,
        enabled: Boolean,
        locationParam: LogScreen
    ) {
        // Only an app that is already enabled, reported with enabled = true, gets a confirmation
        // dialog. Confirming sends an analytics event with false and saves a disabled copy.
        // Cancelling saves nothing. Every other case flips isEnabled directly, whatever enabled
        // says: isEnabled false saves true, and isEnabled true with enabled false saves false with
        // no dialog.
        if (authApp.isEnabled && enabled) {
            val title =
                getApplication<MsgCheckerApplication>().getString(
                    R.string.setting_dialog_stop_notification_from,
                    authApp.appName
                )
            val message =
                getApplication<MsgCheckerApplication>().getString(
                    R.string.setting_dialog_stop_notification_from_message,
                    authApp.appName
                )
            val yes =
                getApplication<MsgCheckerApplication>().getString(R.string.setting_dialog_stop_notification_from_yes)
            val no =
                getApplication<MsgCheckerApplication>().getString(R.string.setting_dialog_stop_notification_from_no)

            showDialog(
                DialogState(
                    title = title,
                    message = message,
                    confirmText = yes,
                    cancelText = no,
                    onConfirm = {
                        dispatchEvent(
                            AnalyticsUseCase.AnalyticsEvent.ApplyAppsSetEvent(
                                false,
                                authApp.appName,
                                authApp.appPackage,
                                locationParam
                            )
                        )
                        saveAuthApp(authApp.copy(isEnabled = false))
                    }
                )
            )
        } else {
            // The event carries the new state, the negation of the current flag, and is sent
            // before the save is launched.
            dispatchEvent(
                AnalyticsUseCase.AnalyticsEvent.ApplyAppsSetEvent(
                    !authApp.isEnabled,
                    authApp.appName,
                    authApp.appPackage,
                    locationParam
                )
            )
            saveAuthApp(authApp.copy(isEnabled = !authApp.isEnabled))
        }
    }

    fun search() {
        // A non-empty keyword is wrapped for a LIKE-style match, for example "mail" becomes
        // "%mail%". Null or empty becomes "".
        val keyword = searchState.value.keyword.takeIf { it.isNullOrEmpty().not() }
            ?.let { "%$it%" }
            .orEmpty()
        // Each call builds a Pager with pages of 20 items, caches its pages in viewModelScope, and
        // replaces the state flow value with each PagingData it emits.
        viewModelScope.launch {
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = { authAppRepository.query(selectedAppNames, keyword) }
            ).flow
                .cachedIn(viewModelScope)
                .collect {
                    selectedAppsState.value = it
                }
        }
    }

    fun onEmpty() {}

    fun navigateBack() {
        // Posts AppRoute.Back to the SelectedItemStore instead of navigating directly.
        mainNavigationManager.setItem(AppRoute.Back)
    }
}
