/*
 * Saves a rating snapshot, then sends a rating comment only for ratings 1 to 3.
 */
package com.evberia.messagechecker.ui.check.user

suspend fun CheckUserViewModel.validateIndexCoroutine(rating:Int) {
    val model = this
    model.rattingUseCase.saveRatingSnapshot()
    rating.let {
        // For example, 2 sends a comment, while 0, 4 or 5 only save the snapshot.
        if (it in 1..3) {
            val savedRating = it
            model.rattingUseCase.sendRatingComment(
                savedRating
            )
        }
    }
}
