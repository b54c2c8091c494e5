/*
 * The two onboarding outcomes, accept or skip, as singleton objects.
 */
package onboarding

sealed class Route {
    object Accept : Route()
    object Skip : Route()
}
