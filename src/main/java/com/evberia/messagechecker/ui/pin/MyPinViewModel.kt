/*
 * Backs the pinned messages screen. It keeps search input state as Compose state and exposes paged
 * message history search results through a StateFlow. Screen actions publish routes to
 * SelectedItemStore, run repository writes or deletions in viewModelScope, and send analytics
 * events tagged with the MyPin screen. Results appear only after search is called, because the
 * flow starts empty.
 */
package com.evberia.messagechecker.ui.pin

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import core.AnalyticsUseCase
import app.core.AnalyticsUseCase.AnalyticsEvent
import app.core.PictureStorage
import history.MessageHistory
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.mode.ContentType
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.risk.AppItem
import app.ui.text.SearchState
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyPinViewModel @Inject constructor(
    private val navigationManager: SelectedItemStore,
    private val msgHistoryRepository: MessageHistoryRepository,
    private val userMessageRepository: MessageRepository,
    private val fileUseCase: PictureStorage,
    private val analyticsUseCase: AnalyticsUseCase,
) : ViewModel() {
    private val screen = LogScreen.MyPin
    val uiState = mutableStateOf(SearchState())
    /**
     * Starts with empty paging data, so collectors see no items until a search replaces it.
     */
    private val mutableState = MutableStateFlow(PagingData.empty<MessageHistory>())
    val stateFlow: StateFlow<PagingData<MessageHistory>> = mutableState
    /**
     * Holds the running collection so the next search can cancel it; it is null before the first
     * search.
     */
    private var searchJob: Job? = null
    fun setLoading() {
        uiState.value = uiState.value.copy(searchMode = true)
    }

    fun resetState() {
        uiState.value = uiState.value.copy(searchMode = false, keyword = "", isFocused = false)
    }

    fun openAppDetail(appItem: AppItem) {
        // Items with no user id are ignored. A missing message id is sent as 0, and the current
        // search keyword travels with the conversation route.
        appItem.userId?.let {
            navigationManager.setItem(
                AppRoute.Conversation(
                    appItem.appName,
                    appItem.appPackage,
                    it,
                    uiState.value.keyword,
                    appItem.messageId ?: 0,
                    screen,
                )
            )
        }
    }
    fun openItemDetail(appItem: AppItem) {
        appItem.messageId?.let {
            navigationManager.setItem(AppRoute.ImageViewer(it, appItem.appName, appItem.appPackage, screen))
        }
    }

    fun toggleAppSelection(appItem: AppItem) {
        val user = appItem.userId ?: return
        // The new pin state is the inverse of the current flag; for example, an item whose
        // isZenraRio is false becomes pinned and sends PinFriendsEvent.
        val pinned = !appItem.isZenraRio
        // The flag write runs asynchronously, so the analytics event below is sent without waiting
        // for it to finish.
        viewModelScope.launch {
            userMessageRepository.setFlag(user, pinned)
        }
        val userName = appItem.userName ?: ""
        val event = if (pinned) {
            AnalyticsEvent.PinFriendsEvent(appItem.appName, appItem.appPackage, userName, screen)
        } else {
            AnalyticsEvent.UnPinFriendsEvent(appItem.appName, appItem.appPackage, userName, screen)
        }
        sendEvent(event)
    }

    fun search(keyword: String) {
        // Cancelling first stops the earlier collector from overwriting mutableState with results
        // for an old keyword.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Each search builds a fresh Pager with pages of 20, and cachedIn keeps the loaded
            // pages for the life of viewModelScope.
            Pager(PagingConfig(pageSize = 20)) {
                msgHistoryRepository.pagingByKeyword(keyword)
            }.flow.cachedIn(viewModelScope).collect {
                mutableState.value = it
            }
        }
        // The keyword is stored at once, before any page has loaded.
        uiState.value = uiState.value.copy(keyword = keyword)
    }

    fun removeItem(appItem: AppItem) {
        // Only items with a message id can be removed; the deletion is keyed by that id.
        val userMessageId = appItem.messageId ?: return
        val event = AnalyticsEvent.UnpinEvent(
            appItem.appName,
            appItem.appPackage,
            appItem.userName ?: "",
            appItem.messageShowInfo,
            if (appItem.pictureId.isNullOrEmpty()) ContentType.Text else ContentType.Image,
            screen,
        )
        sendEvent(event)
        viewModelScope.launch {
            msgHistoryRepository.deleteExpired(userMessageId)
        }
    }

    /**
     * Returns the launched Job, so callers may wait for or cancel the send.
     */
    fun sendEvent(event: AnalyticsEvent) = viewModelScope.launch {
        analyticsUseCase.sendEvent(event)
    }

    fun navigateBack() {
        navigationManager.setItem(AppRoute.Back)
    }

    /**
     * Returns the storage path only when a file exists there, so callers get null instead of a
     * path to nothing.
     */
    fun resolveExistingFile(fileName: String): String? {
        val path = fileUseCase.getPicturePath(fileName)
        return if (File(path).exists()) {
            path
        } else {
            null
        }
    }
}
