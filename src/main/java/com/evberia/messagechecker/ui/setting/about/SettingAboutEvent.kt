/*
 * Lists the actions the about screen sends to SettingAboutViewModel.onEvent; only CopyMessage
 * carries data, the toast text shown after a copy.
 */
package com.evberia.messagechecker.ui.setting.about

sealed class SettingAboutEvent {
    object BackPressed : SettingAboutEvent()
    object OpenDetails : SettingAboutEvent()
    object OpenVersion : SettingAboutEvent()
    object OpenSupportPage : SettingAboutEvent()
    object OpenHelpCenter : SettingAboutEvent()
    class CopyMessage(val message: String) : SettingAboutEvent()
    object SubmitFeedback : SettingAboutEvent()
}
