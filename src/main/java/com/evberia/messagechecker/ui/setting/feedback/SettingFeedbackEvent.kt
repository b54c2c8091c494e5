/*
 * Events that the feedback settings screen sends to SettingFeedbackViewModel.onEvent.
 */
package com.evberia.messagechecker.ui.setting.feedback

import ui.util.dialog.CommentState

sealed class SettingFeedbackEvent {
    class ResultEvent(val result: CommentState) : SettingFeedbackEvent()
    object Back : SettingFeedbackEvent()
}
