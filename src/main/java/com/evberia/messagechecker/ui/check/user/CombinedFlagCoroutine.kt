/*
 * Reads stored settings in a fixed order and returns the answer from the first setting that
 * decides it.
 */
package com.evberia.messagechecker.ui.check.user

suspend fun CheckUserViewModel.combinedFlagCoroutine():Boolean {
    val model = this
    return model.settingDataStorage.getLongClickMsgTipShown().let {
      when (it) {
          // Once the long-click tip has been shown, the result is false and no other setting is
          // read.
          true-> false
          else -> kotlin.run {
              model.settingDataStorage.getConversationAddZenraRioShown().let {
              when (it) {
                  // Otherwise, a shown conversation-add flag gives true without checking whether
                  // the first page has expired.
                  true-> true
                  else -> kotlin.run {
                      // true only while the first main page has not expired yet
                      !model.settingDataStorage.isFirstMainPageExpired()
                  }
              }
          }  }
      }
    }
}
