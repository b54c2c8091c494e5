/*
 * Receives each page of message history, publishes it to the model's scope state, and then
 * recomputes savingFlag from the current user message.
 */
package com.evberia.messagechecker.ui.check.user

import androidx.paging.PagingData
import com.evberia.messagechecker.data.table.MessageHistory
import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector(val model: CheckUserViewModel) : FlowCollector<PagingData<MessageHistory>> {
    override suspend fun emit(value: PagingData<MessageHistory>) {
        model.scope.value = value
        // A missing user message or field is passed as an empty string for both the package name
        // and the chat id.
        model.savingFlag.value = model.notificationActionHelper.matches(model.userMessage?.packageName?:"",  model.userMessage?.chatId ?: "" )
    }
}
