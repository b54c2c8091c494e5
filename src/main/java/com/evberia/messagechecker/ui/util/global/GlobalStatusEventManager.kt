package com.evberia.messagechecker.ui.util.global

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * App-wide bus for status events (offline banner, toasts). View models post, MainViewModel
 * collects. Events are not replayed: one posted while nobody collects is dropped. When the buffer
 * is full the oldest event goes, so posting never blocks.
 */
@Singleton
class GlobalStatusEventManager @Inject constructor() {

    private val _events = MutableSharedFlow<GlobalStatusEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val events: SharedFlow<GlobalStatusEvent> = _events

    fun post(event: GlobalStatusEvent) {
        _events.tryEmit(event)
    }

    fun sendEvent(event: GlobalStatusEvent) = post(event)

    fun send(event: GlobalStatusEvent) = post(event)

    fun emit(event: GlobalStatusEvent) = post(event)
}
