/*
 * Backs the per-app notification filter screen, where the user picks whether an app notifies for
 * every message or only for keyword matches, and adds, edits or deletes keywords. loadAppSettings
 * must run first: it stores the package and app name, reads the app record, sets the mode
 * selection and starts the paging stream behind uiStateFlowCopy. editFilter stores the filter
 * under edit, which saveKeyword and deleteFilter then use and reset through clearEditing. Saves,
 * deletes and mode changes on a loaded app send analytics events tagged with the app name and
 * package.
 */
package com.evberia.messagechecker.ui.setting.notificationfilter

import analytics.AnalyticsUseCase
import app.core.AnalyticsUseCase.AnalyticsEvent
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth.AuthAppRepository2
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.data.table.NotificationFilter
import ui.content.ObjectVariant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.mode.EditAction
import app.mode.FilterType
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.notificationfilter.NotificationFilterRepository
import selection.SelectionItem
import app.rating.SettingsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationFilterViewModel @Inject constructor(
    application: Application,
    private val mainNavigationManager: SelectedItemStore,
    private val settingDataStorage: SettingsStore,
    private val authAppRepository: AuthAppRepository2,
    private val notificationFilterRepository: NotificationFilterRepository,
    private val analyticsUseCase: AnalyticsUseCase,
) : AndroidViewModel(application) {

    companion object

    /**
     * Stays null until the coroutine in loadAppSettings returns. While it is null, selectMode
     * changes nothing.
     */
    private var authApp: AuthApp? = null

    /**
     * A plain field, not observable, so the screen has to read isProgressVisible itself after a
     * change.
     */
    private var _progressVisible = false
    val isProgressVisible get() = _progressVisible

    private var editingFilter: NotificationFilter? = null

    private var _packageName = ""
    private var _appName = ""

    // Item id 1 notifies for every message, id 2 only for keyword matches.
    val keywordItems = listOf(
        SelectionItem(1, R.string.not_add_keywords),
        SelectionItem(2, R.string.add_keywords)
    )

    /**
     * Starts on item 1, notify all, and loadAppSettings switches it only for a loaded record with
     * notifyAll false.
     */
    private val _keywordItems = MutableLiveData(keywordItems.first())
    val keywordItemsLiveData: LiveData<SelectionItem> = _keywordItems

    /**
     * Starts empty so collectors get a value before the pager emits.
     */
    private val _uiStateFlow = MutableStateFlow(PagingData.empty<NotificationFilter>())
    val uiStateFlowCopy: StateFlow<PagingData<NotificationFilter>> get() = _uiStateFlow

    private val _action = MutableLiveData<ObjectVariant?>(null)
    val actionLiveData: LiveData<ObjectVariant?> = _action

    val editingKeyword: String get() = editingFilter?.filter ?: ""

    private var mJob: Job? = null
    /**
     * Set before the coroutine launches, so a second call returns at once even while the first is
     * still loading. A call with another package is ignored too.
     */
    private var notificationFilterReq = false

    fun loadAppSettings(packageName: String, appName: String) {
        if (notificationFilterReq) return
        notificationFilterReq = true
        _packageName = packageName
        _appName = appName
        viewModelScope.launch {
            // On a first visit the slide flag reads false, so progress is set visible.
            // resetRestrictionState hides it later.
            setProgressVisible(settingDataStorage.getNotificationFilterSlideShown().not())
            authApp = authAppRepository.getAuthApp(_packageName)
            val app = authApp
            if (app != null && app.notifyAll.not()) {
                _keywordItems.value = keywordItems.last()
            }
            observeSettings()
        }
    }

    fun saveKeyword(keyword: String) {
        viewModelScope.launch {
            if (editingFilter != null) {
                // Copying keeps the other fields of the edited filter and replaces only its text.
                val filter = editingFilter!!.copy(filter = keyword)
                notificationFilterRepository.insertFilter(filter)
                analyticsUseCase.sendEvent(
                    AnalyticsEvent.KeywordsEvent(
                        EditAction.Edit,
                        _appName,
                        _packageName,
                        keyword
                    )
                )
                clearEditing()
            } else {
                val filter = NotificationFilter(
                    appPackage = _packageName,
                    filter = keyword
                )

                notificationFilterRepository.insertFilter(filter)
                // Records that a keyword was ever added; the flag is written only the first time.
                if (settingDataStorage.getSettingNotificationFilterAddAlready().not()) {
                    settingDataStorage.setSettingNotificationFilterAddAlready()
                }
                analyticsUseCase.sendEvent(
                    AnalyticsEvent.KeywordsEvent(
                        EditAction.Add,
                        _appName,
                        _packageName,
                        keyword
                    )
                )
                clearEditing()
            }
        }
    }

    private fun observeSettings() {
        // Cancels any earlier collection so that only one pager writes into _uiStateFlow.
        mJob?.cancel()
        mJob = viewModelScope.launch {
            // The source factory reads _packageName each time it runs, so it must already be set,
            // which loadAppSettings does before calling here.
            Pager(config = PagingConfig(pageSize = 20)) {
                notificationFilterRepository.observeFiltersByPackage(_packageName)
            }.flow
                .cachedIn(viewModelScope)
                .collect { pagingData ->
                    _uiStateFlow.value = pagingData
                }
        }
    }

    fun clearEditing() {
        editingFilter = null
        _action.value = null
    }

    fun selectMode(item: SelectionItem) {
        viewModelScope.launch {
            // Id 1 sets notifyAll to true and any other id sets it to false. With no loaded app
            // the coroutine returns before saving, updating the selection or sending an event.
            authApp = authApp?.copy(notifyAll = item.id == 1)
            val app = authApp ?: return@launch
            authAppRepository.updateAuthApp(app)
            _keywordItems.value = item
            val filterType: FilterType = if (item.id == 1) FilterType.All else FilterType.Keywords
            analyticsUseCase.sendEvent(
                AnalyticsEvent.AppNotificationFilterEvent(
                    filterType,
                    _appName,
                    _packageName
                )
            )
        }
    }

    /**
     * Returns the Job so the caller can wait for the send or cancel it.
     */
    fun dispatchEvent(event: AnalyticsEvent): Job =
        viewModelScope.launch { analyticsUseCase.sendEvent(event) }

    /**
     * Persists that the slide was shown, so later loads start with progress hidden.
     */
    fun resetRestrictionState() {
        viewModelScope.launch {
            settingDataStorage.setNotificationFilterSlideShown()
            setProgressVisible(false)
        }
    }

    /**
     * A null filter means no existing filter is being edited. saveKeyword then inserts a new
     * filter for the current package, and deleteFilter only clears state.
     */
    fun editFilter(filter: NotificationFilter?, action: ObjectVariant) {
        editingFilter = filter
        _action.value = action
    }

    fun setProgressVisible(isVisible: Boolean) {
        _progressVisible = isVisible
    }

    /**
     * Navigation happens through the shared store, which is handed the Back route rather than a
     * screen.
     */
    fun openMainScreen() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    fun deleteFilter() {
        viewModelScope.launch {
            // When nothing is being edited, state is cleared without a repository call or
            // analytics event.
            editingFilter.let {
                if (it == null) {
                    clearEditing()
                    return@let
                }
                notificationFilterRepository.deleteFilter(it)

                analyticsUseCase.sendEvent(
                    AnalyticsEvent.KeywordsEvent(
                        EditAction.Delete,
                        _appName,
                        _packageName,
                        it.filter
                    )
                )
                clearEditing()
            }
        }
    }
}
