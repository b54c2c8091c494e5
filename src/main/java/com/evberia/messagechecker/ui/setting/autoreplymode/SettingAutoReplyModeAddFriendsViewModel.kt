/*
 * Backs the screen for picking friends to add to an auto-reply mode. Searching replaces
 * friendsList with the repository's senders for a keyword, and a newer search cancels the one
 * still pending. Callers record their picks in selectionMap, keyed by user id. Saving walks that
 * map, writes each user's new status, logs one analytics event per user and then navigates back.
 */
package com.evberia.messagechecker.ui.setting.autoreplymode

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsUseCase
import app.message.MessageRepository
import app.mode.ModeType
import app.mode.OnOff
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.risk.AppItem
import app.ui.text.SearchState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingAutoReplyModeAddFriendsViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val analyticsUseCase: AnalyticsUseCase,
    private val userMessageRepository: MessageRepository,
) : ViewModel() {
    /**
     * Set on the first loadInitial call, so later calls keep the current list and search instead
     * of running the initial query again.
     */
    private var initialized = false

    /**
     * Nothing in this class adds entries, so updateAllStatus saves only the entries that callers
     * put in.
     */
    val selectionMap = hashMapOf<String, AppItem>()
    val friendsList = mutableStateListOf<AppItem>()
    val searchState = mutableStateOf(SearchState())
    private var searchJob: Job? = null

    fun goBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    fun loadInitial() {
        if (initialized) return
        initialized = true

        search("")
    }

    fun updateAllStatus(status: Int) {
        viewModelScope.launch {
            // The status bits are OR-ed in and existing bits stay set; for example, a replyMode of
            // 1 with a status of 4 stores 5.
            selectionMap.forEach { (userId, appItem) ->
                // The new status is the item's reply mode with the given status bits set
                userMessageRepository.updateStatus(userId, appItem.replyMode or status)
                analyticsUseCase.sendEvent(
                    AnalyticsUseCase.AnalyticsEvent.AutoReplyModeFriendsEvent(
                        app_name = appItem.appName,
                        app_package = appItem.appPackage,
                        mode = ModeType.Manual,
                        status = OnOff.ON,
                        user_name = appItem.userName.orEmpty(),
                        user_id = userId
                    )
                )
            }
            // Navigation back happens once, after every selected user has been updated, and only
            // if the coroutine finishes.
            goBack()
        }
    }

    fun search(keyword: String) {
        // Cancelling first stops a slow earlier query from adding its results after a newer one
        // has started.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            friendsList.clear()
            // A non-empty keyword is wrapped in % on both sides, so "ann" is sent as "%ann%". An
            // empty keyword is passed as an empty string.
            friendsList.addAll(userMessageRepository.searchSenders(if (keyword.isNotEmpty()) "%$keyword%" else ""))
        }

        // This is set without waiting for the query, so the stored keyword can change before
        // friendsList does.
        searchState.value = searchState.value.copy(keyword = keyword)
    }

    // The calls of the add-friends screen (AddFriendsScreenKt), under the names it uses.

    val friends get() = friendsList
    val currentSelectFriends get() = selectionMap
    val searchMutableState get() = searchState

    fun loadFriends() = loadInitial()
    fun searchFriends(keyword: String) = search(keyword)
    fun onBackClick() = goBack()

    /** Adds the selected friends to the mode (its id is the status bit) and goes back. */
    fun save(mode: Int) = updateAllStatus(mode)
}
