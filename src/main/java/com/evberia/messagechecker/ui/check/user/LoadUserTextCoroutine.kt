/*
 * Sets the saved region on the model first, then returns the result of removeSender for the text.
 */
package com.evberia.messagechecker.ui.check.user

suspend fun CheckUserViewModel.loadUserTextCoroutine(text: String) : Any? {
    val model = this
    model.setRegion(model.regionUseCase.getSavedRegion())
    return model.userMessageRepository.removeSender(text)

}
