/*
 * Backs a per-app message list screen. It pages messages filtered by app package and keyword into
 * appInfo, and passes add and remove actions on to the repositories. It also drives a one-time
 * tutorial overlay. Flags read from SettingsStore decide whether the slide show or the add-app
 * highlight appears, and showTutorial holds which one is current. tutorialInit tracks tutorial
 * progress so that repeated refreshes and layout passes do not restart the highlight.
 */
package com.evberia.messagechecker.ui.app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.core.AnalyticsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.evberia.messagechecker.app.core.AutoReplyModeUseCase
import app.core.DetectionViewModel
import com.evberia.messagechecker.app.core.FileUseCase
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.mode.LogScreen
import app.mode.YesNo
import app.navigation.SelectedItemStore
import app.rating.SettingsStore
import app.risk.AppItem
import tutorial.TutorialType
import tutorial.TutorialViewModel
import com.evberia.messagechecker.ui.util.global.GlobalListSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AppViewModel @Inject constructor(
    navigationManager: SelectedItemStore,
    fileUseCase: FileUseCase,
    msgHistoryRepository: MessageHistoryRepository,
    analyticsUseCase: AnalyticsUseCase,
    autoReplyModeUseCase: AutoReplyModeUseCase,
    userMessageRepository: MessageRepository,
    hintDialogUseCase: DetectionViewModel,
    tutorialManager: TutorialViewModel,
    settingDataStorage: SettingsStore,
) : GlobalListSearchViewModel(
    navigationManager,
    userMessageRepository,
    msgHistoryRepository,
    fileUseCase,
    analyticsUseCase,
    autoReplyModeUseCase,
) {
    private val messageRepository = userMessageRepository
    private val detectionViewModel = hintDialogUseCase
    private val tutorialViewModel = tutorialManager
    private val settingsStore = settingDataStorage

    /**
     * Holds the auto-dismiss coroutine so that resetState can cancel a pending timer.
     */
    private var tutorialJob: Job? = null

    private var appInfoFlow = MutableStateFlow<PagingData<AppItem>>(PagingData.empty())
    val appInfo: StateFlow<PagingData<AppItem>> = appInfoFlow

    private val _showTutorial = mutableStateOf<TutorialType>(TutorialType.None)
    val showTutorial: MutableState<TutorialType> = _showTutorial
    /**
     * Read when startTutorial builds the highlight, so onLayoutChanged must have reported bounds
     * before then.
     */
    private val sourceSwitchBounds = tutorialManager.sourceSwitchBounds

    private val _isRefreshing = mutableStateOf(false)

    /**
     * Null before any tutorial, true while the highlight runs, false after resetState.
     * refreshAppStatus skips only on true; onLayoutChanged forwards bounds only while null or
     * true.
     */
    private var tutorialInit : Boolean? = null

    init {
        setLocationValue(LogScreen.UserList)
        setLocationSlideValue(LogScreen.UserListSlide)
    }

    /**
     * The flag write runs to completion on IO before refreshAppStatus launches its checks, so
     * those checks see the slide show as shown.
     */
    fun loadAppList() {
        _showTutorial.value = TutorialType.None
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingsStore.setUserListZenraRioSlideShown()
            }
            refreshAppStatus()
        }
    }

    fun searchApps(packageName: String, keyword: String) {
        // Cancels the previous search so that only the latest query's pages reach appInfoFlow;
        // collect never finishes by itself.
        job?.cancel()
        job = viewModelScope.launch {
            Pager(PagingConfig(pageSize = 20)) {
                messageRepository.observeByAppAndKeyword(packageName, keyword)
            }.flow
                .cachedIn(viewModelScope)
                .collect { pagingData -> appInfoFlow.value = pagingData }
        }
    }

    fun addUserApp(packageName: String) {
        editing.value = false
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.setUserApp(packageName)
        }
        // The analytics event fires at once and does not wait for the repository write above.
        dispatchEvent(AnalyticsUseCase.AnalyticsEvent.ClickAllReadEvent(YesNo.YES, locationValue))
    }

    fun removeUserApp(packageName: String) {
        viewModelScope.launch {
            detectionViewModel.handleDetectionResult(packageName)
        }
    }

    override fun selectAppItem(appItem: AppItem, isUserList: Boolean) {
        if (isUserList) {
            // Picking an item from the user list marks the add highlight as shown, so
            // refreshAppStatus will not start it afterwards.
            viewModelScope.launch(Dispatchers.IO) {
                settingsStore.setUserListAddZenraRioShown()
            }
        }
        super.selectAppItem(appItem, isUserList)
    }

    fun refreshAppStatus() {
        // Starts the highlight only when the slide show was seen, the add highlight was not, and
        // the first-page period has expired. For example, flags true, false, true lead to
        // startTutorial; any other combination returns early.
        if (tutorialInit != true) {
            viewModelScope.launch {
                if (!settingsStore.getUserListZenraRioSlideShown()) {
                    return@launch
                }
                if (settingsStore.getUserListAddZenraRioShown()) {
                    return@launch
                }
                if (settingsStore.isFirstMainPageExpired()) {
                    startTutorial()
                }
            }
        }
    }

    fun refreshUserState() {
        viewModelScope.launch {
            // Shows the slide show only if it has not been seen yet and the first-page period has
            // expired.
            if (settingsStore.getUserListZenraRioSlideShown()) {
                return@launch
            }
            if (settingsStore.isFirstMainPageExpired()) {
                _showTutorial.value = TutorialType.ZenraRioSlideShow
            }
        }
    }

    fun onLayoutChanged(layoutCoordinates: LayoutCoordinates) {
        if (tutorialInit != false) {
            tutorialViewModel.setSourceSwitchBounds(layoutCoordinates.boundsInRoot(), layoutCoordinates.size)
        }
    }

    fun startTutorial() {
        _showTutorial.value = TutorialType.UserListAddZenraRio(sourceSwitchBounds.value)
        // Set before the coroutine starts so that a concurrent refreshAppStatus does not start a
        // second highlight.
        tutorialInit = true
        tutorialJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingsStore.setUserListAddZenraRioShown()
            }
            // The highlight stays up for 5000 ms and then clears itself through resetState.
            delay(5000)
            resetState()
        }
    }

    fun resetState() {
        _showTutorial.value = TutorialType.None
        _isRefreshing.value = false
        // Setting this to false stops onLayoutChanged from forwarding bounds and lets
        // refreshAppStatus run its checks again. Cancelling tutorialJob also stops a pending timer
        // when reset is called early.
        tutorialInit = false
        tutorialJob?.cancel()
    }


}
