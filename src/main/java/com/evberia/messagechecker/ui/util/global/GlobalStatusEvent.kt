/*
 * Defines the fixed set of status events. Only ShowToastEvent carries data, and its toString
 * prints Toast(text=...) instead of the data-class default.
 */
package com.evberia.messagechecker.ui.util.global

sealed class GlobalStatusEvent() {
    object ShowEvent : GlobalStatusEvent()

    object HideEvent : GlobalStatusEvent()

    object ClearEvent : GlobalStatusEvent()

    object LoadingEvent : GlobalStatusEvent()

    object DismissEvent : GlobalStatusEvent()

    data class ShowToastEvent(val text: String) : GlobalStatusEvent() {
        override fun toString() = "Toast(text=$text)"
    }
}
