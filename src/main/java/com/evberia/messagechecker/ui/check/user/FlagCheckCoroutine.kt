/*
 * Returns false once the conversation-add flag is stored as shown; otherwise it returns whether
 * the first main page has expired.
 */
package com.evberia.messagechecker.ui.check.user

suspend fun CheckUserViewModel.flagCheckCoroutine():Boolean {
    val model = this
    return model.settingDataStorage.getConversationAddZenraRioShown().let {
      when (it) {
          true-> false
          else ->
          model.settingDataStorage.isFirstMainPageExpired()

      }
    }
}
