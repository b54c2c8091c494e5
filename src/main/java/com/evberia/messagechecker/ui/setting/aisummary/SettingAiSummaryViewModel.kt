/*
 * Backs the AI summary setting: it exposes the summary state observed from AiSummaryManager, turns
 * the feature on or off inside viewModelScope, and reports each change as an ON or OFF analytics
 * event. enabledState is a Compose flag that starts false, and this class only ever sets it back
 * to false.
 */
package com.evberia.messagechecker.ui.setting.aisummary

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AiSummaryManager
import app.core.AnalyticsUseCase
import app.mode.OnOff
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingAiSummaryViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val aiSummaryUseCase: AiSummaryManager,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {
    val summary = aiSummaryUseCase.observeSummaryState()
    val enabledState = mutableStateOf<Boolean>(false)

    fun resetEnabledState() {
        enabledState.value = false
    }

    fun openAiSummaryDestination() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    fun enableAiSummary() {
        viewModelScope.launch {
            // The analytics event is sent only after enableSummary returns, so if that call
            // throws, no ON event is recorded.
            aiSummaryUseCase.enableSummary()
            analyticsUseCase.sendEvent(AnalyticsUseCase.AnalyticsEvent.SettingAISummaryEvent(OnOff.ON))
        }
    }

    fun disableAiSummary() {
        viewModelScope.launch {
            aiSummaryUseCase.disableSummary()
            // The flag is reset only after disableSummary completes, so it keeps its old value
            // until the disable finishes.
            resetEnabledState()
            analyticsUseCase.sendEvent(AnalyticsUseCase.AnalyticsEvent.SettingAISummaryEvent(OnOff.OFF))
        }
    }
}
