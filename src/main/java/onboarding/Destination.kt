/*
 * Navigation targets: the home screen, or a link with its URL and title.
 */
package onboarding

sealed class Destination {

    object Home : Destination()
    class Link(val url: String, val title: String) : Destination()
}
