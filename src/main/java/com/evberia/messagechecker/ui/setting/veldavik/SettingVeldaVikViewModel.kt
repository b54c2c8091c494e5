/*
 * ViewModel for a settings screen that lists AuthApp entries with paged keyword search, favourite
 * toggling and cached app icons. The keyword lives in uiState; searchApps turns it into a LIKE
 * pattern and feeds a Pager over the repository's paging source, publishing pages through
 * pagingDataFlow. Favourite changes either save a flipped copy right away or first raise a
 * confirmation dialog through dialogLiveData, which stays set until dismissDialog clears it.
 */
package com.evberia.messagechecker.ui.setting.veldavik

import android.app.Application
import android.graphics.drawable.Drawable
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
import com.evberia.messagechecker.MsgCheckerApplication
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.AuthApp
import model.SettingDialogState as DialogData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.risk.AuthAppProvider
import app.auth.AuthAppRepository2
import app.ui.text.SearchState as SettingReportUiState
import app.core.AnalyticsUseCase
import app.core.AnalyticsUseCase.AnalyticsEvent.MyFavoriteAppSetEvent
import app.core.AppPackageResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingVeldaVikViewModel @Inject constructor(
    application: Application,
    private val authAppRepository: AuthAppRepository2,
    private val mainNavigationManager: SelectedItemStore,
    private val analyticsUseCase: AnalyticsUseCase,
    private val appInfoUseCase: AppPackageResolver
) : AndroidViewModel(application) {

    /**
     * A null value means no dialog is shown.
     */
    private val _dialogLiveData = MutableLiveData<DialogData?>(null)
    val dialogLiveData: LiveData<DialogData?> = _dialogLiveData

    private val _pagingDataFlow = MutableStateFlow<PagingData<AuthApp>>(PagingData.empty())
    val pagingDataFlow: StateFlow<PagingData<AuthApp>> = _pagingDataFlow

    /**
     * Compose-observable map keyed by package name. An entry can hold null when no icon is found,
     * and it still counts as cached.
     */
    val cachedAppInfo = mutableStateMapOf<String, Drawable?>()
    /**
     * Read once at construction and passed to every paging source, so later changes to the
     * provider's list are not picked up.
     */
    private val selfAuthAppPackageNames = AuthAppProvider.instance.getSelfAuthApp().map { it.appPackage }

    private fun saveAuthApp(authApp: AuthApp) {
        viewModelScope.launch { authAppRepository.save(authApp) }
    }

    fun goBackSetting() = mainNavigationManager.setItem(AppRoute.Back)

    fun handleFavoriteAppChanged(authApp: AuthApp, newStatus: Boolean, locationParam: LogScreen) {
        // newStatus matters only when the app is already a favourite. For example, isFavorite=true
        // and newStatus=true opens the dialog. isFavorite=false flips to true whatever newStatus
        // is.
        if (authApp.isFavorite && (true == newStatus)) {
            // Showing favorite confirming message to disable the action
            val title = getApplication<MsgCheckerApplication>().getString(
                R.string.setting_dialog_my_favorite_app_from,
                authApp.appName
            )
            val message = getApplication<MsgCheckerApplication>().getString (
                R.string.setting_dialog_my_favorite_app_from_message,
                authApp.appName
            )
            val buttonYes = getApplication<MsgCheckerApplication>().getString(
                R.string.setting_dialog_stop_my_favorite_app_yes
            )
            val buttonNo = getApplication<MsgCheckerApplication>().getString (
                R.string.setting_dialog_stop_my_favorite_app_no
            )
            // Runs only when the user confirms the dialog. It logs the event with false and then
            // saves the copy with the favourite flag cleared.
            val actionYesBtn = {
                sendEvent(
                    MyFavoriteAppSetEvent(
                        false,
                        authApp.appName,
                        authApp.appPackage,
                        locationParam
                    )
                )
                val copy = authApp.copy(isFavorite = false)
                saveAuthApp(copy)
            }
            showDialog(DialogData(title, message, buttonYes, buttonNo, actionYesBtn))
        } else {
            sendEvent(
                MyFavoriteAppSetEvent(
                    !authApp.isFavorite,
                    authApp.appName,
                    authApp.appPackage,
                    locationParam
                )
            )
            // Flips the current flag. The save runs asynchronously in viewModelScope.
            val copy = authApp.copy(isFavorite = !authApp.isFavorite)
            saveAuthApp(copy)
        }
    }

    fun clearKeyword() {
        // Resets the search mode and focus together with the keyword, then reloads with an empty
        // query.
        _uiState.value = _uiState.value.copy(searchMode = false, keyword = "", isFocused = false)
        searchApps()
    }

    fun searchApps() {
        val keyword = _uiState.value.keyword
        // Wrap a non-empty keyword in SQL LIKE wildcards
        val searchQuery = if (keyword.isEmpty()) "" else "%$keyword%"
        // Each call builds a new Pager and starts a new collection in viewModelScope. Every
        // emitted page replaces the value in _pagingDataFlow.
        viewModelScope.launch {
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = { authAppRepository.getPagingSource(selfAuthAppPackageNames, searchQuery) }
            ).flow.cachedIn(viewModelScope).collect {
                _pagingDataFlow.value = it
            }
        }
    }

    private val _uiState = mutableStateOf(SettingReportUiState())
    /**
     * Exposed as MutableState, so the UI can write to it as well as read it.
     */
    val uiState: MutableState<SettingReportUiState>
        get() = _uiState

    fun sendEvent(event: AnalyticsUseCase.AnalyticsEvent) =
        viewModelScope.launch {
            analyticsUseCase.sendEvent(event)
        }

    fun showDialog(dialog: DialogData) {
        _dialogLiveData.value = dialog
    }

    /**
     * Only turns searchMode on; the keyword and the current results stay unchanged.
     */
    fun showLoading() {
        _uiState.value = _uiState.value.copy(searchMode = true)
    }

    fun dismissDialog() {
        _dialogLiveData.value = null
    }

    /**
     * Every keyword change starts a new search immediately.
     */
    fun updateAppName(keyword: String) {
        _uiState.value = _uiState.value.copy(keyword = keyword)
        searchApps()
    }

    /**
     * Icons are looked up synchronously on the caller's thread, and only for packages that have no
     * entry in the map yet.
     */
    fun cacheAppInfos(apps: List<AuthApp>) {
        apps.forEach { app ->
            if (!cachedAppInfo.containsKey(app.appPackage)) {
                cachedAppInfo[app.appPackage] = appInfoUseCase.getAppIcon(app.appPackage)
            }
        }
    }
}
