/*
 * Loads filtered history for a selected range, using the event's index as the history id and its
 * offsets as the bounds.
 */
package com.evberia.messagechecker.ui.check.user

suspend fun CheckUserViewModel.uploadItemCoroutine(event: CheckUserEvent, regionCode: String) : Any? {
    val model = this
    return model.repository.loadFiltered(
        messageHistoryId = (event as CheckUserEvent.RangeSelected).index,
        regionCode = regionCode,
        startIndex = event.startOffset,
        endIndex = event.endOffset,
    )

}
