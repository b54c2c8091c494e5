/*
 * Backs the screen that edits one auto-reply mode. It loads the mode's reply message and the list
 * of users assigned to the mode, saves edits, and adds or removes users by setting or clearing the
 * mode's bit in each user's reply-mode mask. applyMode is the entry point, and when it gets an
 * empty message it seeds the list with default users and a default message. Text is exposed
 * through LiveData, users through a Compose state list, and paged history through a StateFlow.
 * Removing a user takes two calls: setSelectedItem stores the item, then toggleMode acts on it and
 * clears it.
 */
package com.evberia.messagechecker.ui.setting.autoreplymode

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.evberia.messagechecker.R
import app.core.AnalyticsUseCase
import app.core.AutoReplyManager
import app.mode.AutoReplyMode
import app.mode.LogScreen
import app.mode.ModeType
import app.mode.OnOff
import app.message.MessageRepository
import app.history.MessageHistoryRepository
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.risk.AppItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingAutoReplyModeEditViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val autoReplyModeUseCase: AutoReplyManager,
    private val analyticsUseCase: AnalyticsUseCase,
    private val userMessageRepository: MessageRepository,
    private val messageHistoryRepository: MessageHistoryRepository,
) : ViewModel() {

    val modeFlow = autoReplyModeUseCase.getModeFlow()
    /**
     * Last message loaded or saved. replyMessageState can instead hold unsaved typing from
     * setReplyMessageInput, so the two may differ.
     */
    private var replyMessage = ""
    private val replyMessageState = MutableLiveData("")
    val replyMessageLiveData: LiveData<String> = replyMessageState
    private val enabledState = MutableLiveData(false)
    val enabledLiveData: LiveData<Boolean> = enabledState
    /**
     * Snapshot list mutated from viewModelScope coroutines, so Compose recomposes when users are
     * added or removed.
     */
    val modeList = mutableStateListOf<AppItem>()
    /**
     * Set by setSelectedItem and consumed by toggleMode, which resets it to null once handled.
     */
    private var selectedItem: AppItem? = null
    /**
     * Kept so that a repeated call cancels the previous run before starting a new one.
     */
    private var loadJob: Job? = null
    private var applyJob: Job? = null

    private val settingsState = MutableStateFlow<PagingData<*>>(PagingData.empty<Any>())
    val settingsStateFlow: StateFlow<PagingData<*>> = settingsState

    fun navigateToMode(mode: AutoReplyManager.Mode) {
        mainNavigationManager.setItem(AppRoute.SettingAutoReplyModeAddFriends(mode.id))
    }

    fun setEnabledState(isEnabled: Boolean) {
        enabledState.value = isEnabled
    }

    fun getModeByType(mode: Int): AutoReplyManager.Mode {
        return autoReplyModeUseCase.modeFromId(mode)
    }

    fun updateModeEnabled(mode: AutoReplyManager.Mode, isEnabled: Boolean) {
        viewModelScope.launch {
            autoReplyModeUseCase.setActiveMode(
                mode = mode,
                isAutoEnabled = isEnabled,
                logSource = LogScreen.InAppSetting
            )
        }
    }

    fun openSettingScreen(replyMode: Int) {
        mainNavigationManager.setItem(AppRoute.AutoReplyModeHistory(replyMode, LogScreen.Setting))
    }

    fun navigateBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    private suspend fun loadModeList(mode: AutoReplyManager.Mode) {
        modeList.clear()
        // The list for the mode comes from this repository call with the mode id.
        val friends = userMessageRepository.deleteOlder(mode.id)
        modeList.addAll(friends)
    }

    fun applyMode(context: Context, mode: AutoReplyManager.Mode) {
        // Cancelling first stops an earlier run from clearing and refilling modeList at the same
        // time as this one.
        applyJob?.cancel()
        applyJob = viewModelScope.launch {
            replyMessage = autoReplyModeUseCase.getModeLabel(mode)
            // No saved message yet: pick default friends and the mode's default message
            if (replyMessage.isEmpty()) {
                setupAutoReply(context, mode)
            } else {
                loadModeList(mode)
            }
            // Published only after setup or loading finishes. If no default text exists for the
            // mode, this publishes an empty string.
            replyMessageState.value = replyMessage
        }
    }

    /**
     * Saves and logs the message but leaves replyMessageState unchanged, since the input field
     * already feeds it through setReplyMessageInput.
     */
    fun updateReplyMessage(mode: AutoReplyManager.Mode, message: String) {
        viewModelScope.launch {
            replyMessage = message
            autoReplyModeUseCase.saveModeMessage(mode, message)
            analyticsUseCase.sendEvent(
                AnalyticsUseCase.AnalyticsEvent.AutoReplyModeContentEvent(
                    mode = AutoReplyMode.fromId(mode.id),
                    content = message
                )
            )
        }
    }

    private suspend fun setupAutoReply(context: Context, mode: AutoReplyManager.Mode) {
        modeList.clear()
        // Results of both calls are appended in order, the second limited by the argument 5.
        modeList.addAll(userMessageRepository.loadPage(true))
        modeList.addAll(userMessageRepository.loadPage(false, 5))

        // OR leaves any other modes' bits intact and is harmless if the bit is already set: mask
        // 0b0010 with mode id 0b0100 becomes 0b0110.
        modeList.forEach {
            // Items without a userId are skipped, with no status update and no event.
            val recipientId = it.userId ?: return@forEach
            // Adds this mode's bit to the user's reply-mode mask
            userMessageRepository.updateStatus(recipientId, it.replyMode or mode.id)
            analyticsUseCase.sendEvent(
                AnalyticsUseCase.AnalyticsEvent.AutoReplyModeFriendsEvent(
                    app_name = it.appName,
                    app_package = it.appPackage,
                    mode = ModeType.Default,
                    status = OnOff.ON,
                    user_name = it.userName ?: "",
                    user_id = recipientId
                )
            )
        }
        // Only these four modes have default text. Any other mode yields an empty string.
        val defaultMessage = when (mode) {
            AutoReplyManager.Mode.DrivingMode -> context.getString(
                R.string.auto_reply_driving_mode_default_msg
            )

            AutoReplyManager.Mode.WorkingMode -> context.getString(
                R.string.auto_reply_working_mode_default_msg
            )

            AutoReplyManager.Mode.EntertainmentMode -> {
                context.getString(R.string.auto_reply_entertainment_mode_default_msg)
            }

            AutoReplyManager.Mode.ExerciseMode -> {
                context.getString(R.string.auto_reply_exercise_mode_default_msg)
            }

            else -> ""
        }
        // With no default, replyMessage stays empty and nothing is saved.
        if (defaultMessage.isEmpty()) {
            return
        }
        replyMessage = defaultMessage
        autoReplyModeUseCase.saveModeMessage(mode, defaultMessage)
    }

    /**
     * Returns the launched Job so the caller can wait on or cancel the send.
     */
    fun sendEvent(event: AnalyticsUseCase.AnalyticsEvent) = viewModelScope.launch {
        analyticsUseCase.sendEvent(event)
    }

    fun setReplyMessageInput(message: String) {
        replyMessageState.value = message
    }

    fun setSelectedItem(item: AppItem?) {
        selectedItem = item
    }

    fun getSelectedItem(): AppItem? {
        return selectedItem
    }

    fun loadMessageHistory(replyMode: Int) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The factory runs again for each new PagingSource after invalidation, always with the
            // same mode and 0L.
            val resultFlow = Pager(
                PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    messageHistoryRepository.observeByType(replyMode, 0L)
                }
            ).flow.cachedIn(viewModelScope)
            resultFlow.collect {
                // Each emission replaces the previous PagingData rather than merging with it.
                settingsState.value = it
            }
        }
    }

    fun toggleMode(isChecked: Boolean, mode: AutoReplyManager.Mode) {
        // Unchecking only drops the selection. No status or list change happens.
        if (!isChecked) {
            viewModelScope.launch {
                selectedItem = null
            }
            return
        }
        viewModelScope.launch {
            val item = selectedItem ?: run {
                selectedItem = null
                return@launch
            }
            // The item leaves the list before the userId check, so an item without a userId
            // disappears from the screen without its stored status changing.
            modeList.remove(item)
            // Clears this mode's bit from the user's reply-mode mask
            val newReplyMode = item.replyMode and mode.id.inv()
            val userId = item.userId ?: run {
                selectedItem = null
                return@launch
            }
            userMessageRepository.updateStatus(userId, newReplyMode)
            analyticsUseCase.sendEvent(
                AnalyticsUseCase.AnalyticsEvent.AutoReplyModeFriendsEvent(
                    app_name = item.appName,
                    app_package = item.appPackage,
                    mode = ModeType.Manual,
                    status = OnOff.OFF,
                    user_name = item.userName ?: "",
                    user_id = userId
                )
            )
            // Cleared after handling so the next toggle needs a fresh selection.
            selectedItem = null
        }
    }
}
