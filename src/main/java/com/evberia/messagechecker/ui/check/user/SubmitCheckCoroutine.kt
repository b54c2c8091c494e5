/*
 * Marks the conversation-add flag as shown, then stores the given flag for the value.
 */
package com.evberia.messagechecker.ui.check.user

suspend fun CheckUserViewModel.submitCheckCoroutine(value: String, flag: Boolean) {
    val model = this
    model.settingDataStorage.setConversationAddZenraRioShown()
    model.userMessageRepository.setFlag(value, flag)

}
