// Stand-in for the reorderable Compose library (org.burnoutcrew.composereorderable:reorderable, not served here): the pointer handling of the list and of its drag handles.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange

/**
 * Follows the pointers that drag handles of this list hand over, moving the dragged item until
 * the pointer is lifted or the gesture is cancelled. Goes on the lazy list itself.
 */
fun Modifier.reorderable(state: ReorderableLazyListState): Modifier = pointerInput(state) {
    while (true) {
        val pointerId = state.dragStarts.receive()
        // The handle saw the pointer pass the touch slop; its latest position, relative to the
        // list, picks the dragged item.
        val start = awaitPointerEventScope {
            currentEvent.changes.firstOrNull { it.id == pointerId && it.pressed }
        } ?: continue
        if (!state.onDragStart(start.position.y)) continue
        try {
            awaitPointerEventScope {
                drag(pointerId) { change ->
                    state.onDrag(change.positionChange().y)
                    change.consume()
                }
            }
        } finally {
            state.onDragEnd()
        }
    }
}

/**
 * Makes this element a drag handle: a pointer that goes down on it and moves past the touch slop
 * starts dragging the list item it belongs to, without waiting for a long press.
 */
fun Modifier.detectReorder(state: ReorderableLazyListState): Modifier = pointerInput(state) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        // Consuming the move that passes the slop keeps the list from scrolling and cancels
        // clicks under the pointer.
        val dragStart = awaitTouchSlopOrCancellation(down.id) { change, _ -> change.consume() }
        if (dragStart != null) state.dragStarts.trySend(dragStart.id)
    }
}
