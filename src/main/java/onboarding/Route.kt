package onboarding

/**
 * Closed set of routes, so a when over Route needs no else branch.
 */
sealed class Route {
    object Home : Route()
    object Settings2 : Route()
}
