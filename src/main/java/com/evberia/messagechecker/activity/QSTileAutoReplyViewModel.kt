/*
 * Backs quick-settings actions for auto-reply modes, running both actions in viewModelScope. Each
 * first asks the manager whether any message exists, and if none it sets modeState to 2 instead of
 * acting. Otherwise, applying a mode always opens its editor, while switching opens the editor
 * only when the mode lacks a label and otherwise sets it active or inactive.
 */
package com.evberia.messagechecker.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AutoReplyManager
import app.core.AutoReplyManager.Mode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mode.LogScreen
import app.navigation.AppRoute

@HiltViewModel
class QSTileAutoReplyViewModel @Inject constructor(
    private val autoReplyModeUseCase: AutoReplyManager,
) : ViewModel() {

    val modeState = mutableStateOf(1)

    val modeFlow = autoReplyModeUseCase.modeFlow

    fun openEditor(context: Context, mode: Mode) {
        val routeUri = AppRoute.SettingAutoReplyModeEdit.getArguments(mode.id, LogScreen.QuickSetting)
        // The route is built from the mode id and QuickSetting source and is sent as the data URI
        // of a custom action.
        val intent = Intent("com.evberia.messagechecker.setting.auto.reply.mode.edit", Uri.parse(routeUri))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    fun applyAutoReplyMode(context: Context, mode: Mode, onFinished: () -> Unit) {
        viewModelScope.launch {
            if (autoReplyModeUseCase.hasAnyMessage()) {
                openEditor(context, mode)
                onFinished()
            } else {
                modeState.value = 2
            }
        }
    }

    fun switchAutoReplyMode(context: Context, mode: Mode, enabled: Boolean, onFinished: () -> Unit) {
        viewModelScope.launch {
            if (!autoReplyModeUseCase.hasAnyMessage()) {
                modeState.value = 2
            } else if (!autoReplyModeUseCase.hasModeLabel(mode)) {
                openEditor(context, mode)
                onFinished()
            } else {
                autoReplyModeUseCase.setActiveMode(mode, enabled, logSource = LogScreen.QuickSetting)
            }
        }
    }
}
