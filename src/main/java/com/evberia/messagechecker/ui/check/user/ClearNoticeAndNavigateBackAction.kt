/*
 * Marks the second rating step on the IO dispatcher, then clears the notice and navigates back;
 * each step starts only after the previous one returns.
 */
package com.evberia.messagechecker.ui.check.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation.AppRoute as Destination

internal class ClearNoticeAndNavigateBackAction(private val model: CheckUserViewModel) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { MarkSecondRatingStepAction(model).execute() }
        model.callClearNotice()
        model.mainNavigationManager.navigate(Destination.Back)
    }
}
