/*
 * Records in settings storage that ConversationAddZenraRio has been shown.
 */
package com.evberia.messagechecker.ui.check.user

internal class SetConversationAddZenraRioShownAction(private val model: CheckUserViewModel) {
    suspend fun execute() {
        model.settingDataStorage.setConversationAddZenraRioShown()
    }
}
