/*
 * Starts the clear-notice-and-go-back sequence in the view model's coroutine scope, so
 * non-suspending callers can trigger it.
 */
package com.evberia.messagechecker.ui.check.user

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchResetAction(private val model: CheckUserViewModel) {
    fun launchReset() {
        model.viewModelScope.launch {
            ClearNoticeAndNavigateBackAction(model).execute()
        }
    }
}
