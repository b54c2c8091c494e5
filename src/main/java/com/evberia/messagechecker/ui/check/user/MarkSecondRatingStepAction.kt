/*
 * Marks the second rating step through the view model's rating use case.
 */
package com.evberia.messagechecker.ui.check.user

internal class MarkSecondRatingStepAction(private val model: CheckUserViewModel) {
    suspend fun execute() {
        model.rattingUseCase.markSecondStep()
    }
}
