/*
 * Clears the auto-reply status in chat state after a two-second wait.
 */
package com.evberia.messagechecker.ui.check.user

import app.checkuser.UserMessageSearchState
import kotlinx.coroutines.delay

    suspend fun CheckUserViewModel.resetStatusCoroutine() {
        val model = this

        // The state is read again after the wait, so any other changes made during the delay are
        // kept by the copy.
        delay(2000)
        model.chatState.value = (model.chatState.value as UserMessageSearchState).copy(
            isAutoReply = false,
        )

    }
