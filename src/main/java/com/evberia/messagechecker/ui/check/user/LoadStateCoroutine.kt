/*
 * Reports whether the rating use case holds enough rating items.
 */
package com.evberia.messagechecker.ui.check.user

suspend fun CheckUserViewModel.loadStateCoroutine():Boolean {
    val model = this
   return model.rattingUseCase.hasEnoughRatingItems()
}
