/*
 * Drives the close-friends list screen on top of the shared list-search ViewModel. It pages
 * AppItem entries from the message repository into closeFriends and handles the mark-all-read
 * action. The init block sets the inherited analytics locations, so events from this screen carry
 * the close-friends log screens. closeFriends holds only an empty page until loadCloseFriends
 * runs.
 */
package com.evberia.messagechecker.ui.zenrario

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.core.AnalyticsUseCase
import app.core.AutoReplyModeUseCase
import app.core.PictureStorage as FileUseCase
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.mode.LogScreen
import app.mode.YesNo
import app.navigation.SelectedItemStore
import app.risk.AppItem
import com.evberia.messagechecker.ui.util.global.GlobalListSearchViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyZenraRioViewModel @Inject constructor(
    navigationManager: SelectedItemStore,
    msgHistoryRepository: MessageHistoryRepository,
    fileUseCase: FileUseCase,
    analyticsUseCase: AnalyticsUseCase,
    autoReplyModeUseCase: AutoReplyModeUseCase,
    private val userMessageRepository: MessageRepository
) : GlobalListSearchViewModel(
    navigationManager,
    userMessageRepository,
    msgHistoryRepository,
    fileUseCase,
    analyticsUseCase,
    autoReplyModeUseCase
) {

    private val _closeFriends = MutableStateFlow(PagingData.empty<AppItem>())
    val closeFriends: StateFlow<PagingData<AppItem>> = _closeFriends

    init {
        locationValue = LogScreen.CloseFriendsList
        locationSlideValue = LogScreen.CloseFriendsSlide
    }

    /**
     * Leaves edit mode at once, then deletes messages in the background for each item with a
     * non-null userId, skipping items without one. The click is logged without waiting for the
     * delete to finish.
     */
    fun onClickAllRead(appItemList: MutableList<AppItem>) {
        editing.value = false
        viewModelScope.launch {
            userMessageRepository.deleteMessages(appItemList.mapNotNull { it.userId })
        }
        dispatchEvent(
            AnalyticsUseCase.AnalyticsEvent.ClickAllReadEvent(YesNo.YES, this@MyZenraRioViewModel.locationValue)
        )
    }

    fun loadCloseFriends() {
        // Cancelling the previous job first means only one collector writes _closeFriends.
        // Repeated calls therefore restart loading instead of stacking collectors, and job is the
        // inherited handle for that collector.
        job?.cancel()
        job = (
            viewModelScope.launch {
                Pager(PagingConfig(pageSize = 20)) {
                    userMessageRepository.pagingSource()
                }.flow.cachedIn(viewModelScope)
                    .collect {
                        _closeFriends.value = it
                    }
            }
        )
    }
}
