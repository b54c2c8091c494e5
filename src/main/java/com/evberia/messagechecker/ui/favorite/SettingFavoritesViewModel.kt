/*
 * Backs the favourite-apps settings screen. It pages stored auth apps into a StateFlow for the UI,
 * memoises app icons by package name, and sends an analytics event before each save. authApps
 * holds only an empty page until collectAuthApps runs. Toasts, navigation and dialog events go
 * through helpers inherited from GlobalViewModel.
 */
package com.evberia.messagechecker.ui.favorite

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth.AuthAppRepository2
import app.core.AnalyticsUseCase
import app.core.AppPackageResolver
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.risk.AuthAppProvider
import app.ui.global.StatusEventHolder
import app.ui.global.ViewEvent
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import com.evberia.messagechecker.ui.util.global.GlobalViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel 處理我的最愛頁面。
 */
@HiltViewModel
class SettingFavoritesViewModel @Inject constructor(
    application: Application,
    globalStatusEventManager: GlobalStatusEventManager,
    globalDialogStatusManager: StatusEventHolder,
    navigationManager: SelectedItemStore,
    private val authAppRepository: AuthAppRepository2,
    private val analyticsUseCase: AnalyticsUseCase,
    private val appInfoUseCase: AppPackageResolver
) : GlobalViewModel(application, globalDialogStatusManager, globalStatusEventManager, navigationManager) {
    private val _authApps = MutableStateFlow(PagingData.empty<AuthApp>())
    val authApps: StateFlow<PagingData<AuthApp>> = _authApps
    /**
     * Keyed by package name. A null icon is stored too, and containsKey is true for it, so a
     * package whose lookup returned null is not looked up again.
     */
    val appIcons = mutableStateMapOf<String, Drawable?>()
    /**
     * Package names of AuthAppProvider's own auth apps, computed once at construction and passed
     * to every paging source the pager creates.
     */
    private val knownPackages = AuthAppProvider.instance.selfAuthApp.map { it.appPackage }

    /**
     * The event is built from the authApp being saved, so its isFavorite value is the state that
     * is about to be written, not the previous one.
     */
    fun saveAuthApp(authApp: AuthApp) = viewModelScope.launch {
        analyticsUseCase.sendEvent(
            AnalyticsUseCase.AnalyticsEvent.MyFavoriteAppSetEvent(
                authApp.isFavorite,
                authApp.appName,
                authApp.appPackage,
                LogScreen.MainPage
            )
        )
        authAppRepository.save(authApp)
    }

    fun collectAuthApps() {
        viewModelScope.launch {
            // The lambda runs for each new paging source the pager needs. cachedIn keeps loaded
            // pages for the life of viewModelScope, and collect suspends for that whole life, so
            // this coroutine keeps running.
            Pager(PagingConfig(pageSize = 20)) {
                authAppRepository.pagingSource(knownPackages)
            }.flow.cachedIn(viewModelScope).collect { _authApps.value = it }
        }
    }

    fun onSaveComplete() {
        navigateHome()
        showToastResource(R.string.my_favorite_app_chagne_list_toast)
    }

    fun openSettingApps() {
        navigate(AppRoute.SettingApps)
    }

    /**
     * The location-dismiss event carries a callback. When the callback runs, it sends ResetEvent
     * through the same manager to clear the dialog state.
     */
    fun showDismissDialog() {
        dialogStatusManager.sendEvent(
            ViewEvent.LocationDismissEvent(
                LogScreen.MyFavoriteApp
            ) {
                dialogStatusManager.sendEvent(ViewEvent.ResetEvent)
            })
    }

    /**
     * Only packages not already in the map are resolved, so calling this again for the same or
     * overlapping lists does not repeat icon lookups.
     */
    fun cacheAppIcons(apps: List<AuthApp>) {
        apps.forEach {
            if (!appIcons.containsKey(it.appPackage)) {
                appIcons[it.appPackage] = appInfoUseCase.getAppIcon(it.appPackage)
            }
        }
    }
}
