/*
 * Runs a remote search for a chat and region, passing the current auto-reply highlight setting
 * from chat state.
 */
package com.evberia.messagechecker.ui.check.user

import app.checkuser.UserMessageSearchState

suspend fun CheckUserViewModel.refreshHistoryCoroutine(
    chatId: String, selectedRegion: String
) : Any? {
    val model = this
    // The cast throws ClassCastException if chatState holds anything other than a
    // UserMessageSearchState.
    return model.repository.searchRemote(
        chatId, selectedRegion,
        (model.chatState.value as UserMessageSearchState).highlightAllAutoReply
    )
}
