/*
 * Holds one snapshot of a message search: whether the search bar shows, the typed and executed
 * keyword, the found messages with the current result's index, a scroll target, and no-result and
 * auto-reply flags. Every field is immutable, so a change means building a new copy.
 */
package app.checkuser

import com.evberia.messagechecker.data.table.MessageHistory

/**
 * A fresh instance has scrollPosition and currentIndex at -1 and empty result and flag lists.
 */
data class UserMessageSearchState(
    val showSearchBar: Boolean = false,
    val searchText: String = "",
    val searchedKeyword: String = "",
    val scrollPosition: Int = -1,
    val messageShowInfo: MessageHistory? = null,
    val currentIndex: Int = -1,
    val searchResults: List<MessageHistory> = listOf(),
    val dateHeaderFlags: List<Boolean> = listOf(),
    val isNoResult: Boolean = false,
    val isAutoReply: Boolean = false,
) {
    // The same fields under the names the message list reads them by.
    val executeSearchText: String get() = searchedKeyword
    val scrollToPosition: Int get() = scrollPosition
    val scrollTo: MessageHistory? get() = messageShowInfo
    val scrollInResultIndex: Int get() = currentIndex
    val searchResult: List<MessageHistory> get() = searchResults
    val searchResultHighlightAutoReply: List<Boolean> get() = dateHeaderFlags
    val showNoResultFound: Boolean get() = isNoResult
    val highlightAllAutoReply: Boolean get() = isAutoReply
}
