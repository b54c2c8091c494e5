/*
 * Pages the stored messages for one auto-reply mode into a StateFlow and turns UI actions into
 * navigation requests on SelectedItemStore. The time window for the paged query comes from cursor
 * and openedAt, which updateTimeRange sets according to state. A running page load is kept in job,
 * so each loadPage call replaces the one before it. The conversation screen later gets the same
 * window as its start and end times.
 */
package com.evberia.messagechecker.ui.autoreplymodehistory

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.message.MessageRepository
import com.evberia.messagechecker.app.message.UserMessage
import app.mode.LogScreen
import app.navigation.AppRoute as SelectedItem
import app.navigation.SelectedItemStore
import app.core.AutoReplyManager
import app.core.RequestIdProvider
import app.risk.AppItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Pages the auto-reply mode message history and handles navigation from it.
 */
@HiltViewModel
class AutoReplyModeHistoryViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val userMessageRepository: MessageRepository,
    private val autoReplyModeUseCase: AutoReplyManager,
    private val idUseCase: RequestIdProvider,
) : ViewModel() {

    /**
     * Starts as empty paging data, so collectors have a value before any mode is loaded.
     */
    private val _historyFlow: MutableStateFlow<PagingData<UserMessage>> =
        MutableStateFlow(value = PagingData.empty())
    val historyFlow: StateFlow<PagingData<UserMessage>> = _historyFlow
    val loadingState = mutableStateOf(false)

    val modeFlow = autoReplyModeUseCase.modeFlow
    /**
     * Starts at 0, while openedAt starts at the time this ViewModel was built, so the first window
     * runs from 0 to that moment.
     */
    private var cursor: Long = 0
    private var openedAt: Long = System.currentTimeMillis()
    /**
     * Only 2 and 4 change the window in updateTimeRange; any other value leaves cursor and
     * openedAt as they are.
     */
    var state: Int = 1
    private var job: Job? = null

    fun loadPage(modeId: Int) {
        // Cancelling the previous collection stops an older mode's pages from overwriting the flow
        // after a newer load.
        job?.cancel()
        job = viewModelScope.launch {
            // Mode 0 publishes empty data and never queries the repository.
            if (modeId == 0) {
                _historyFlow.value = PagingData.empty()
            } else {
                Pager(
                    config = PagingConfig(pageSize = PAGE_SIZE)
                ) {
                    // This factory runs for each new paging source, so it reads cursor and
                    // openedAt as they are then, not as they were when loadPage was called.
                    userMessageRepository.observeCount(
                        modeId = modeId,
                        startTime = cursor,
                        openedAt = openedAt
                    )
                }.flow.cachedIn(viewModelScope).collect {
                    _historyFlow.value = it
                }
            }
        }
    }

    fun updateTimeRange(startTime: Long, openedAt: Long) {
        viewModelScope.launch {
            when (state) {
                // State 2 takes the cursor from the last update time and keeps openedAt; state 4
                // takes both arguments. The values are set inside a coroutine, so they may land
                // after this call returns.
                2 -> cursor = autoReplyModeUseCase.getLastUpdateTime()
                4 -> {
                    cursor = startTime
                    this@AutoReplyModeHistoryViewModel.openedAt = openedAt
                }
            }
        }
    }

    fun openMain() {
        mainNavigationManager.setItem(SelectedItem.Back)
    }

    fun refreshMode() {
        loadingState.value = autoReplyModeUseCase.getRemoteConfigFlag()
    }

    fun sendReply() {
        viewModelScope.launch {
            // An empty URL ends the coroutine with no navigation; otherwise the id is loaded and
            // the browser route is set.
            autoReplyModeUseCase.getRemoteConfigValue().let { url ->
                if (url.isEmpty()) return@launch
                idUseCase.loadId().let { id ->
                    mainNavigationManager.setItem(
                        SelectedItem.TypeformBrowser(
                            url = url,
                            userId = id
                        )
                    )
                }
            }
        }

    }

    private fun openAppDetail(ai: AppItem, modeId: Int) {
        // With no userId, nothing is deleted and no navigation happens.
        if (ai.userId == null) {
            return
        }

        // The delete is launched without waiting, so navigation below can happen before it
        // finishes.
        viewModelScope.launch {
            userMessageRepository.deleteByNumber(ai.userId)
        }
        mainNavigationManager.setItem(
            SelectedItem.Conversation(
                appName = ai.appName,
                packageName = ai.appPackage,
                conversationId = ai.userId,
                location = LogScreen.AutoReplyMode,
                modeType = modeId,
                startTime = cursor,
                endTime = openedAt
            )
        )
    }

    fun openHelp() {
        mainNavigationManager.setItem(SelectedItem.SettingAutoReplyMode)
    }

    fun onAppClick(appItem: AppItem, modeId: Int) {
        openAppDetail(appItem, modeId)
    }

    companion object {
        /**
         * Number of messages the pager asks for per page.
         */
        const val PAGE_SIZE: Int = 20
    }
}
