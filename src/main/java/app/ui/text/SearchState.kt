/*
 * Immutable search UI state: search mode flag, current keyword and input focus.
 */
package app.ui.text

data class SearchState(
    val searchMode: Boolean = false,
    val keyword: String = "",
    val isFocused: Boolean = false,
)
