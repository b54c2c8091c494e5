/*
 * Saves a copy of a message with its pin state set, then sends a pin or unpin analytics event for
 * it. The optional delay runs before anything is written, and the event is sent only after insert
 * returns.
 */
package com.evberia.messagechecker.ui.check.user

import app.core.AnalyticsUseCase
import app.mode.ContentType
import app.mode.LogScreen
import com.evberia.messagechecker.data.table.MessageHistory
import kotlinx.coroutines.delay
import java.util.Date

suspend fun CheckUserViewModel.saveHistoryCoroutine(delayHistory:Boolean, message:MessageHistory, isSaveHistoryToClosefirend:Boolean) {
    val model = this
    delayHistory.let {
        // When delayHistory is true, waits 200 ms before saving.
        if (it) delay(200)
    }
    val
    // pinDate is the current time when pinning and null when unpinning, so an unpinned copy
    // carries no pin date.
    savedHistory = message.copy(
        isPin = isSaveHistoryToClosefirend,
        pinDate = if (isSaveHistoryToClosefirend) Date() else null,
    )

    // Sets the copy's timestamps from the original message, so the saved row keeps its creation
    // and update times.
    savedHistory.createdAt = message.createdAt
    savedHistory.updatedAt = message.updatedAt
    model.repository.insert(savedHistory)
    val events = isSaveHistoryToClosefirend.let {
        if (it) {
            AnalyticsUseCase.AnalyticsEvent.PinMessageEvent(message)
        } else {
            AnalyticsUseCase.AnalyticsEvent.UnpinEvent(
                sourceApp = message.app,
                appPackage = message.appPackage,
                userName = message.name,
                messageInfo = message.messageShowInfo,
                contentType = when (message.pictureId.isEmpty()) {
                    // An empty picture id is logged as text content; any other value is logged as
                    // an image.
                    true ->  ContentType.Text
                    else -> ContentType.Image
                },
                screen = LogScreen.ConversationPage,
            )
        }
    }
    model.sendAnalyticsEvent(events)
}
