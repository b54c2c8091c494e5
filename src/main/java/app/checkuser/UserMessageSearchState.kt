package app.checkuser

import com.evberia.messagechecker.data.table.MessageHistory

/**
 * scrollToPosition and scrollInResultIndex use -1 for no target; result lists start empty.
 */
internal data class UserMessageSearchState(
    val showSearchBar: Boolean = false,
    val searchText: String = "",
    val executeSearchText: String = "",
    val scrollToPosition: Int = -1,
    val scrollTo: MessageHistory? = null,
    val scrollInResultIndex: Int = -1,
    val searchResult: List<SearchResultIndex> = listOf(),
    val searchResultHighlightAutoReply: List<SearchResultIndex> = listOf(),
    val showNoResultFound: Boolean = false,
    val highlightAllAutoReply: Boolean = false,
)
