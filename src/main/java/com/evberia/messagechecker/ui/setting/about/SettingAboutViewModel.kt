/*
 * Drives the about screen: onEvent maps each SettingAboutEvent to a route on the shared
 * SelectedItemStore, an AboutLinksOpener call, or work on inputState. inputState holds an ID that
 * fetchIdIntoInput fills from RequestIdProvider. SubmitFeedback and CopyMessage both do nothing
 * while it is empty, so they act only once the fetch or other input has set it. The Job returned
 * by the fetch lets a caller wait for it.
 */
package com.evberia.messagechecker.ui.setting.about

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.core.AboutLinksOpener
import usecase.RegionUseCase
import usecase.RemoteConfigUseCase
import app.core.RequestIdProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/*
 当アプリについて画面の状態と遷移制御を扱うViewModel
 - ナビゲーション操作と画面イベントの処理を担当します
*/
@HiltViewModel
class SettingAboutViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val supportWebUseCase: AboutLinksOpener,
    private val idUseCase: RequestIdProvider,
    private val globalStatusEventManager: GlobalStatusEventManager,
    private val clipboard: ClipboardManager?,
    private val regionUseCase: RegionUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase
) : ViewModel() {

    /**
     * Starts empty; onEvent treats an empty value as nothing to submit or copy.
     */
    val inputState = mutableStateOf("")

    // 戻る操作を伝えてスタックを戻す
    fun navigateBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }
    /**
     * Returns the launched Job so the caller can join or cancel the load; inputState is
     * overwritten with whatever loadId returns.
     */
    fun fetchIdIntoInput(): Job {
        return viewModelScope.launch {
            val id = idUseCase.loadId()
            inputState.value = id
        }
    }
    fun onEvent(event: SettingAboutEvent) {
        when (event) {
            is SettingAboutEvent.BackPressed -> navigateBack()
            is SettingAboutEvent.OpenDetails -> mainNavigationManager.setItem(AppRoute.SettingLicense)
            is SettingAboutEvent.OpenVersion -> mainNavigationManager.setItem(AppRoute.SettingAppVersion)
            is SettingAboutEvent.OpenSupportPage -> supportWebUseCase.openPrivacyPolicy()
            is SettingAboutEvent.OpenHelpCenter -> supportWebUseCase.openTerms()
            is SettingAboutEvent.SubmitFeedback -> {
                // Posts TypeformDeleteAccount built from the remote-config form URL, the current
                // input and the saved region, only after all three values have been read.
                viewModelScope.launch {
                    if (inputState.value.isEmpty()) {
                        return@launch
                    }
                    val url = remoteConfigUseCase.getDeleteAccountFormUrl()
                    // Read after the URL lookup, so it reflects inputState at that moment rather
                    // than when the event arrived.
                    val id = inputState.value
                    val region = regionUseCase.getSavedRegion()
                    mainNavigationManager.setItem(
                        AppRoute.TypeformDeleteAccount(
                            url,
                            id,
                            region
                        )
                    )
                }
            }
            is SettingAboutEvent.CopyMessage -> {
                // This branch is not inside a coroutine, so the return exits onEvent itself.
                if (inputState.value.isEmpty()) {
                    return
                }
                val clip: ClipData = ClipData.newPlainText("Copied Text", inputState.value)
                // When no ClipboardManager was injected, nothing is copied and no toast is posted;
                // the toast shows the event's message, not the copied text.
                clipboard?.let { manager ->
                    manager.setPrimaryClip(clip)
                    globalStatusEventManager.post(
                        GlobalStatusEvent.ShowToastEvent(event.message)
                    )
                }
            }
        }
    }
}
