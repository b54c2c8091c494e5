/*
 * Backs a search screen that looks up apps, contacts and messages for one keyword and reports what
 * the user does with the results. Each call to search cancels the three running paging jobs and
 * starts new Pager flows, whose PagingData is pushed into three StateFlows for the UI to collect.
 * uiState holds the keyword, search mode and focus. The selection methods send a click analytics
 * event first and then set a route on navigationManager, and opening a conversation also saves the
 * keyword to search history on the IO dispatcher.
 */
package com.evberia.messagechecker.ui.main

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth.AuthAppRepository2
import core.AnalyticsUseCase
import app.core.AnalyticsUseCase.AnalyticsEvent
import app.core.AppPackageResolver
import app.core.RemoteConfigHelper
import app.debug.DebugSettings
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.mode.LogScreen
import app.mode.ShareLabel
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.risk.AppItem
import app.ui.global.StatusEventHolder
import app.ui.text.SearchState
import com.evberia.messagechecker.data.table.MessageSearchHistory
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import com.evberia.messagechecker.ui.util.global.GlobalViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import history.HistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainSearchViewModel @Inject constructor(
    application: Application,
    globalStatusEventManager: GlobalStatusEventManager,
    globalDialogStatusManager: StatusEventHolder,
    navigationManager: SelectedItemStore,
    private val userMessageRepository: MessageRepository,
    private val msgSearchHistoryRepository: HistoryRepository,
    private val msgHistoryRepository: MessageHistoryRepository,
    private val authAppRepository: AuthAppRepository2,
    private val analyticsUseCase: AnalyticsUseCase,
    private val appInfoUseCase: AppPackageResolver,
    private val remoteConfigUseCase: RemoteConfigHelper
) : GlobalViewModel(application, globalDialogStatusManager, globalStatusEventManager, navigationManager) {

    /**
     * Each search job is kept so the next search call can cancel it before an older flow
     * overwrites newer results.
     */
    private var messageSearchJob: Job? = null
    private var delayedResultJob: Job? = null
    private var appSearchJob: Job? = null
    private var contactSearchJob: Job? = null

    val searchSource: LogScreen = LogScreen.Search
    /**
     * Passed by the search pagers as the first argument to observeByPackage, separate from the
     * search parameter of the same name, and sent with eventKeyword in the expandSearch analytics
     * event.
     */
    var keyword: String = ""
    var eventKeyword: String = ""
    private val _uiState = mutableStateOf(SearchState())
    val uiState get() = _uiState

    /**
     * Read once when the view model is built, not per search.
     */
    val searchHistory = msgSearchHistoryRepository.loadRecent()

    /**
     * Each result flow starts empty, and an empty keyword sets it back to empty.
     */
    private val _appResults = MutableStateFlow<PagingData<AppItem>>(PagingData.empty())
    val appResults: StateFlow<PagingData<AppItem>> = _appResults

    private val _contactResults = MutableStateFlow<PagingData<AppItem>>(PagingData.empty())
    val contactResults: StateFlow<PagingData<AppItem>> = _contactResults

    private val _messageResults = MutableStateFlow<PagingData<AppItem>>(PagingData.empty())
    val messageResults: StateFlow<PagingData<AppItem>> = _messageResults

    fun getAppIcon(packageName: String): Drawable? {
        return appInfoUseCase.getAppIcon(packageName)
    }

    fun selectApp(appItem: AppItem, location: LogScreen) {
        sendAnalytics(
            AnalyticsEvent.SearchMcClickEvent(
                location, _uiState.value.keyword, appItem.appName, appItem.appPackage, ShareLabel.Contact
            )
        )
        // An empty search text opens the conversation with no keyword passed to it.
        recordSearch(appItem, "")
    }

    /**
     * Does nothing when the item has no userId: no history entry and no navigation. The history
     * entry stores the keyword from uiState, not searchText. The navigation call does not wait for
     * the IO work to finish.
     */
    private fun recordSearch(
        appItem: AppItem,
        searchText: String
    ) {
        appItem.userId?.also { userId ->
            viewModelScope.launch(Dispatchers.IO) {
                userMessageRepository.deleteByNumber(userId)
                msgSearchHistoryRepository.insert(
                    MessageSearchHistory(_uiState.value.keyword)
                )
            }
            navigationManager.setItem(
                AppRoute.Conversation(
                    appName = appItem.appName,
                    packageName = appItem.appPackage,
                    conversationId = userId,
                    keyword = searchText,
                    scrollToId = appItem.messageId?.toLong() ?: 0,
                    location = searchSource
                )
            )
        }
    }

    fun selectWithKeyword(appItem: AppItem, keyword: String, location: LogScreen) {
        sendAnalytics(
            AnalyticsEvent.SearchMcClickEvent(
                location, _uiState.value.keyword, appItem.appName, appItem.appPackage, ShareLabel.Messages
            )
        )
        // Unlike selectApp, this passes the keyword on to the conversation and labels the click as
        // Messages.
        recordSearch(appItem, keyword)
    }

    fun clearKeyword() {
        // search("") cancels the jobs and empties all three results before the state copy below
        // also clears search mode and focus.
        search("")
        _uiState.value = _uiState.value.copy(searchMode = false, keyword = "", isFocused = false)
    }

    fun removeSearchHistory(messageSearchHistory: MessageSearchHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            msgSearchHistoryRepository.delete(messageSearchHistory)
        }
    }

    fun runDebugCommand(keyword: String) {
        viewModelScope.launch {
            // A non-null result means the text was a debug code, and only a toast is shown. A null
            // result treats it as a normal search and saves it to history.
            DebugSettings.verifyCode(keyword) { isOn ->
                isOn?.let {
                    val toastMessage = if (it) "Debug Mode is ON" else "Debug Mode is OFF"
                    globalStatusEventManager.sendEvent(GlobalStatusEvent.ShowToastEvent(toastMessage))
                } ?: run {
                    viewModelScope.launch(Dispatchers.IO) {
                        msgSearchHistoryRepository.insert(MessageSearchHistory(keyword))
                    }
                }
            }
        }
    }

    fun expandSearch(location: LogScreen) {
        sendAnalytics(AnalyticsEvent.SearchMCEvent(location, eventKeyword, keyword))
        _uiState.value = _uiState.value.copy(searchMode = true)
    }

    fun toggleFavorite(appItem: AppItem) {
        // Items without a userId cannot be pinned, and the method returns before any analytics are
        // sent.
        val pinNumber = appItem.userId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // The stored flag is the inverse of the current one, and the event below describes
            // that change: an item with isZenraRio true is unpinned and sends UnPinFriendsEvent.
            val pin = appItem.isZenraRio.not()
            userMessageRepository.setFlag(pinNumber, pin)
        }
        val name = appItem.userName.orEmpty()
        if (appItem.isZenraRio) {
            sendAnalytics(
                AnalyticsEvent.UnPinFriendsEvent(sourceApp = appItem.appName, appPackage = appItem.appPackage, userName = name, screen = searchSource)
            )
        } else {
            sendAnalytics(AnalyticsEvent.PinFriendsEvent(sourceApp = appItem.appName, appPackage = appItem.appPackage, userName = name, screen = searchSource))
        }
    }

    fun search(keyword: String, isMessage: Boolean? = null) {
        // Taken once, so all three pagers pass the same wall-clock milliseconds to their sources.
        val nowBootTimeMills = System.currentTimeMillis()
        appSearchJob?.cancel()
        contactSearchJob?.cancel()
        messageSearchJob?.cancel()
        // An empty keyword starts no pager. The old jobs are already cancelled, so no late page
        // can refill the results.
        if (keyword.isEmpty()) {
            _appResults.value = PagingData.empty()
            _contactResults.value = PagingData.empty()
            _messageResults.value = PagingData.empty()
        } else {
            appSearchJob = viewModelScope.launch {
                // The whitelist is loaded off the main thread before the Pager is built, and then
                // filters the authorised app source.
                val legitList = withContext(Dispatchers.IO) { remoteConfigUseCase.getMainPageAppWhitelist() }
                Pager(
                    config = PagingConfig(pageSize = 20),
                    pagingSourceFactory = {
                        (if (isMessage != null) userMessageRepository.observeKeyword(keyword) else null)
                            ?: authAppRepository.loadPagedByPackages(legitList, keyword)
                    }
                ).flow.cachedIn(viewModelScope).collect {
                    _appResults.value = it
                }
            }

            contactSearchJob = viewModelScope.launch {
                Pager(
                    config = PagingConfig(pageSize = 20),
                    pagingSourceFactory = {
                        (if (isMessage != null) userMessageRepository.observeByName(isMessage, keyword, nowBootTimeMills) else null)
                            ?: userMessageRepository.observeByPackage(this@MainSearchViewModel.keyword, keyword, nowBootTimeMills)
                    }
                ).flow.cachedIn(viewModelScope).collect {
                    _contactResults.value = it
                }
            }

            messageSearchJob = viewModelScope.launch {
                Pager(
                    config = PagingConfig(pageSize = 20),
                    pagingSourceFactory = {
                        (if (isMessage != null) msgHistoryRepository.observeSearch(isMessage, keyword, nowBootTimeMills) else null)
                            ?: msgHistoryRepository.observeByPackage(this@MainSearchViewModel.keyword, keyword, nowBootTimeMills)
                    }
                ).flow.cachedIn(viewModelScope).collect {
                    _messageResults.value = it
                }
            }
        }
        // Runs for both branches, after the jobs have been launched.
        _uiState.value = _uiState.value.copy(keyword = keyword)
    }

    /**
     * Returns the launched Job so callers can wait for or cancel the send.
     */
    fun sendAnalytics(event: AnalyticsEvent): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            analyticsUseCase.sendEvent(event)
        }
    }

    fun removeCachedItem(appItem: AppItem) {
        // Items without a messageId are skipped.
        appItem.messageId
            ?.toLong()
            ?.also {
                viewModelScope.launch(Dispatchers.IO) {
                    msgHistoryRepository.deleteExpired(it)
                }
            }
    }

    fun emitDelayedSearchResult(appSize: Int, contactSize: Int, messageSize: Int, location: LogScreen) {
        // No report is sent while the keyword is empty, for example after clearKeyword.
        if (_uiState.value.keyword.isEmpty()) return
        // Only the sections that have results are listed. Sizes 3, 0 and 5 give the App and
        // Messages labels joined by ", ". Sizes all zero still report an empty string.
        val resources = mutableListOf<String>()
        if (appSize > 0) {
            resources += ShareLabel.App.label
        }
        if (contactSize > 0) resources += ShareLabel.Contact.label
        if (messageSize > 0) resources += ShareLabel.Messages.label

        // Only the last call within the delay window reports the non-empty result sections
        delayedResultJob?.cancel()
        delayedResultJob = viewModelScope.launch {
            // The event is sent only if no newer call arrives within these 2000 ms.
            delay(2000)
            sendAnalytics(AnalyticsEvent.SearchMcResultEvent(keyword = resources.joinToString(), enterWay = location))
        }
    }

    fun openItem(item: AppItem, location: LogScreen) {
        sendAnalytics(
            AnalyticsEvent.SearchMcClickEvent(
                location, _uiState.value.keyword, item.appName, item.appPackage, ShareLabel.App
            )
        )
        // From the close-friends list an item opens its conversation through recordSearch.
        // Anywhere else it opens app details, and no history is saved.
        if (location == LogScreen.CloseFriendsList) {
            recordSearch(item, "")
        } else {
            navigationManager.setItem(
                AppRoute.AppDetail(
                    packageName = item.appPackage,
                    appName = item.appName,
                )
            )
        }
    }
}
