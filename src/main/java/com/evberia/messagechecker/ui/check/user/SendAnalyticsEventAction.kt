/*
 * Sends the given analytics event through the view model's analytics use case.
 */
package com.evberia.messagechecker.ui.check.user

import app.core.AnalyticsUseCase

internal class SendAnalyticsEventAction(
    private val model: CheckUserViewModel,
    private val event: AnalyticsUseCase.AnalyticsEvent
) {
    suspend fun execute() {
        model.analyticsUseCase.sendEvent(event)
    }
}
