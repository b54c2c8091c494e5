/*
 * Drives the auto-reply mode list screen: mode taps and switches, the info and survey links, and a
 * one-time tutorial tip. Before a tap or switch does anything, the code checks that at least one
 * message exists and shows a toast if none does. A switch also needs the mode to have a label;
 * without one, it opens the mode's edit screen instead of changing the mode. The tip is shown only
 * while a stored flag is unset. Showing it sets uiState and the enabling flags, stores the flag
 * and hides the tip after five seconds unless hideTutorial runs first. The tip takes the current
 * tabBounds value when it appears, so updateTabBounds must run before then.
 */
package com.evberia.messagechecker.ui.setting.autoreplymode

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AutoReplyManager
import app.core.RequestIdProvider
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.rating.SettingsStore
import com.evberia.messagechecker.R
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tutorial.TutorialType
import tutorial.TutorialViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingAutoReplyModeViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val autoReplyModeUseCase: AutoReplyManager,
    private val globalStatusEventManager: GlobalStatusEventManager,
    private val idUseCase: RequestIdProvider,
    private val tutorialManager: TutorialViewModel,
    private val settingDataStorage: SettingsStore,
) : ViewModel() {
    /**
     * Only refreshModeState writes this, copying the remote config flag into it; the screen reads
     * it as reportEnabled.
     */
    var modeState = mutableStateOf(false)
    val modeFlow = autoReplyModeUseCase.modeFlow
    private var enableJob: Job? = null

    val uiState = MutableStateFlow<TutorialType>(TutorialType.None)
    val enablingState = mutableStateOf(false)
    /**
     * Mirrors enablingState as a plain field that only this class can change; the two are always
     * set and cleared together.
     */
    var isEnabling = false
        private set
    val tabBounds = tutorialManager.tabBounds

    private fun showEditTutorial() {
        uiState.value = TutorialType.EditAutoReply(
            tabBounds.value
        )
        isEnabling = true
        enablingState.value = true

        // The job is kept so hideTutorial can cancel the pending auto-hide when the tip is
        // dismissed early.
        enableJob = viewModelScope.launch {
            // The flag is stored as soon as the tip appears, so the tip is not shown again even if
            // the screen closes within the five seconds.
            settingDataStorage.setEditAutoReplyTipShown()
            delay(5000)
            hideTutorial()
        }
    }

    private fun showToast(message: String) {
        globalStatusEventManager.emit(GlobalStatusEvent.ShowToastEvent(message))
    }

    fun goBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    fun showTutorialIfNeeded() {
        viewModelScope.launch {
            if (!settingDataStorage.getEditAutoReplyTipShown()) {
                showEditTutorial()
            }
        }
    }

    fun refreshModeState() {
        modeState.value = autoReplyModeUseCase.remoteConfigFlag
    }

    fun markScreenShown() {
        viewModelScope.launch(Dispatchers.IO) {
            // The flag is written only the first time; later calls return without writing to
            // storage.
            if (settingDataStorage.getSettingAutoReplyModeScreenShown()) return@launch
            settingDataStorage.setSettingAutoReplyModeScreenShown()
        }
    }

    fun openRemoteConfigText() {
        val url = autoReplyModeUseCase.getRemoteConfigText()
        // An empty value means there is nothing to open, so no navigation happens.
        if (url.isEmpty()) return

        mainNavigationManager.setItem(AppRoute.InAppBrowser(url))
    }

    fun openTypeform() {
        viewModelScope.launch {
            val url = autoReplyModeUseCase.remoteConfigValue
            if (url.isEmpty()) return@launch

            // The id is loaded on every call and passed to the browser route along with the URL.
            val typeformId = idUseCase.loadId()
            mainNavigationManager.setItem(AppRoute.TypeformBrowser(url, typeformId))
        }
    }

    fun hideTutorial() {
        uiState.value = TutorialType.None
        enablingState.value = false
        isEnabling = false
        // Cancelling comes last, so it also works when the auto-hide job itself calls this,
        // because the state has already been reset by then.
        enableJob?.cancel()
    }

    fun onModeClicked(context: Context, mode: AutoReplyManager.Mode) {
        viewModelScope.launch {
            if (!autoReplyModeUseCase.hasAnyMessage()) {
                showToast(context.getString(R.string.auto_reply_not_work))
            } else {
                mainNavigationManager.setItem(AppRoute.SettingAutoReplyModeEdit(modeType = mode.id, location = LogScreen.Setting))
            }
        }
    }

    fun onModeSwitched(context: Context, mode: AutoReplyManager.Mode, isOn: Boolean) {
        viewModelScope.launch {
            if (!autoReplyModeUseCase.hasAnyMessage()) {
                showToast(context.getString(R.string.auto_reply_not_work))
                return@launch
            }

            // A mode without a label is not switched, whether isOn is true or false; the user is
            // sent to edit it instead.
            if (!autoReplyModeUseCase.hasModeLabel(mode)) {
                mainNavigationManager.setItem(AppRoute.SettingAutoReplyModeEdit(modeType = mode.id, location = LogScreen.Setting))
                return@launch
            }

            // Do switch mode
            autoReplyModeUseCase.setActiveMode(mode = mode, isAutoEnabled = isOn, logSource = LogScreen.InAppSetting)
            // Only turning a mode on shows a toast, which names the mode by its title; turning a
            // mode off shows nothing.
            if (isOn) {
                showToast(context.getString(R.string.auto_reply_mode_on, context.getString(mode.titleId)))
            }
        }
    }

    fun updateTabBounds(layoutCoordinates: LayoutCoordinates) {
        // Stores the tab's position in the root layout and its size in the shared tutorial
        // manager; showEditTutorial reads them back through tabBounds.
        tutorialManager.setTabBounds(layoutCoordinates.positionInRoot(), layoutCoordinates.size)
    }

    // The calls of the mode list screen (SettingAutoReplyModeScreenKt), under the names it uses.

    /** Whether the survey (report) action is shown. */
    val reportEnabled get() = modeState
    val currentModeFlow get() = modeFlow
    val tutorialType get() = uiState

    fun setModeEnabled(context: Context, mode: AutoReplyManager.Mode, isOn: Boolean) = onModeSwitched(context, mode, isOn)
    fun onModeDetailClick(context: Context, mode: AutoReplyManager.Mode) = onModeClicked(context, mode)
    fun onScreenComposed() = markScreenShown()
    fun refreshScreenState() = refreshModeState()
    fun onBackClick() = goBack()
    fun onReportClick() = openTypeform()
    fun onInfoClick() = openRemoteConfigText()
    fun setArrowCoordinates(layoutCoordinates: LayoutCoordinates) = updateTabBounds(layoutCoordinates)
    fun onArrowPositioned() = showTutorialIfNeeded()
    fun onTutorialClick() = hideTutorial()
}
