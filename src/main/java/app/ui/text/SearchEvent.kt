/*
 * Two singleton events that signal the search UI being opened or closed.
 */
package app.ui.text

sealed class SearchEvent {
    object Opened : SearchEvent()
    object Closed : SearchEvent()
}
