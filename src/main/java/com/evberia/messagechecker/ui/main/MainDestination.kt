/*
 * A closed set of five singleton destinations, so a when over them can be exhaustive.
 */
package com.evberia.messagechecker.ui.main

sealed class MainDestination {
    object HomeDestination : MainDestination()
    object SettingsDestination : MainDestination()
    object HistoryDestination : MainDestination()
    object PinDestination : MainDestination()
    object AboutDestination : MainDestination()
}
