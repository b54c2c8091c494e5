/*
 * Keeps the latest ViewEvent as Compose state, starting at ResetEvent; each sendEvent overwrites
 * it, dropping any unread event.
 */
package app.ui.global

import androidx.compose.runtime.mutableStateOf

class StatusEventHolder {
    val state = mutableStateOf<ViewEvent>(ViewEvent.ResetEvent)

    fun sendEvent(event: ViewEvent) {
        state.value = event
    }

    sealed class StatusEventBase {
        object InitialStatusEvent : StatusEventBase()
        object SecondaryStatusEvent : StatusEventBase()
    }
}
