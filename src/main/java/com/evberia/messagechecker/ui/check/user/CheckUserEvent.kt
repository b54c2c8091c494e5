/*
 * Declares the events the check-user screen sends to CheckUserViewModel through handleEvent, which
 * AppPackageAction and SendRequestAction call with instances built here. The class is sealed, so
 * the set is closed and a when over CheckUserEvent can be exhaustive without an else branch. Any
 * exhaustive when must then cover each new subtype. Events with no payload are singleton objects.
 * The rest are plain classes rather than data classes, so two events with equal fields are not
 * equal to each other, and they have no generated copy or readable toString.
 */
package com.evberia.messagechecker.ui.check.user

import android.content.Context
import app.mode.LogScreen
import com.evberia.messagechecker.data.table.MessageHistory

/**
 * 送入 [CheckUserViewModel] 處理的事件。
 */
sealed class CheckUserEvent {
    class AppSettingsOpened(val appPackageName: String) : CheckUserEvent()
    class TabSelected(val isConfirmed: Boolean) : CheckUserEvent()
    class UserSelected(val user_id: String, val position: Int) : CheckUserEvent()
    class MessageReported(
        val message: MessageHistory,
        val starred: Boolean
    ) : CheckUserEvent()

    class MessageShared(val message: MessageHistory, val context: Context) : CheckUserEvent()

    class MessageDismissed(
        val message: MessageHistory
    ) : CheckUserEvent()

    class MessageOpened(
        val message: MessageHistory
    ) : CheckUserEvent()

    class MessageActionTriggered(
        val message: MessageHistory,
        val actionWhere: String
    ) : CheckUserEvent()

    class ModeChanged(val mode: CheckUserViewModel.UiState) : CheckUserEvent()
    /**
     * Built with no argument, this carries -1L, so a handler that looks the id up must allow for
     * that default.
     */
    class MessageIdSelected(val messageId: Long = -1L) : CheckUserEvent()

    class MessageDeleteRequested(val message: MessageHistory) : CheckUserEvent()

    class MessageDetailOpened(val message: MessageHistory) :
        CheckUserEvent()
    class RangeSelected(val index: Int, val startOffset: Long, val endOffset: Long) :
        CheckUserEvent()
    object ClearSearch : CheckUserEvent()
    class MessageMarked(val message: MessageHistory, val selected: Boolean) :
        CheckUserEvent()
    class MessageFlagged(val message: MessageHistory, val pinned: Boolean) :
        CheckUserEvent()
    class MessageBlocked(val message: MessageHistory, val archived: Boolean) :
        CheckUserEvent()
    /**
     * FilterChanged() with no argument means enabled = true, so only turning the filter off needs
     * an explicit value.
     */
    class FilterChanged(val enabled: Boolean = true) : CheckUserEvent()

    class ToggleChanged(val checked: Boolean) : CheckUserEvent()
    object Refresh : CheckUserEvent()
    class SearchSubmitted(val searchText: String, val fromHistory: Boolean) : CheckUserEvent()
    object ReloadRequested : CheckUserEvent()
    /**
     * SendRequestAction fills these positionally: its appName, its package name, the sent text,
     * the provided name or an empty string, and then userId.
     */
    class ReportDraftSubmitted(
        val appName: String,
        val packageName: String,
        val text: String,
        val name: String,
        val userId: String
    ) : CheckUserEvent()
    /**
     * Holds the same five strings as ReportDraftSubmitted but puts userId before name. Copying a
     * positional argument list from one to the other swaps those two, and named arguments avoid
     * that.
     */
    class ReportRequested(
        val appName: String,
        val packageName: String,
        val text: String,
        val userId: String,
        val name: String
    ) : CheckUserEvent()
    class ShareRequested(val text: String, val appName: String, val packageName: String) :
        CheckUserEvent()

    class RiskLabelClicked(val history: MessageHistory, val source: LogScreen) : CheckUserEvent()
    class ExpandChanged(val history: MessageHistory, val isExpanded: Boolean) : CheckUserEvent()
    class ExpandableChanged(val history: MessageHistory, val isExpandable: Boolean) : CheckUserEvent()
    class UnpinMenuChanged(val history: MessageHistory, val isShown: Boolean) : CheckUserEvent()
    class OpenAppRequested(val packageName: String) : CheckUserEvent()
    class HistoryOpened(val history: MessageHistory, val isFromConversation: Boolean) : CheckUserEvent()
    class SearchFocusChanged(val isFocused: Boolean) : CheckUserEvent()
    class SearchTextChanged(val text: String) : CheckUserEvent()
    class ScrollPositionChanged(val position: Int) : CheckUserEvent()
    object PreviousResultClicked : CheckUserEvent()
    object NextResultClicked : CheckUserEvent()

    /**
     * Holds a Context reference for as long as the event is kept, like MessageShared.
     */
    class ShareClicked(val history: MessageHistory, val context: Context) : CheckUserEvent()
    class ReportClicked(val history: MessageHistory) : CheckUserEvent()
    class HistoryDialogRequested(val history: MessageHistory) : CheckUserEvent()
    class DownloadClicked(val history: MessageHistory) : CheckUserEvent()
    object CloseFriendsToggled : CheckUserEvent()
    /**
     * ReplyClicked and NotificationActionClicked each take five strings in their own order, so the
     * compiler cannot catch a positional mix-up.
     */
    class ReplyClicked(
        val name: String,
        val text: String,
        val userId: String,
        val sourceApp: String,
        val packageName: String
    ) : CheckUserEvent()
    class HistoryDetailClicked(val history: MessageHistory) : CheckUserEvent()
    class NotificationActionClicked(
        val name: String,
        val packageName: String,
        val text: String,
        val eventLabel: String,
        val app: String
    ) : CheckUserEvent()
}
