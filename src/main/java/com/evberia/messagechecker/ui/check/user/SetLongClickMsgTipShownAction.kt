/*
 * Records in settings storage that the long-click message tip has been shown.
 */
package com.evberia.messagechecker.ui.check.user

internal class SetLongClickMsgTipShownAction(private val model: CheckUserViewModel) {
    suspend fun execute() {
        model.settingDataStorage.setLongClickMsgTipShown()
    }
}
