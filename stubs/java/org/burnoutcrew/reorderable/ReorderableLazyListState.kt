// Stand-in for the reorderable Compose library (org.burnoutcrew.composereorderable:reorderable, not served here): drag state of a vertical LazyColumn, on Compose foundation's LazyListState.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.PointerId
import kotlinx.coroutines.channels.Channel

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
): ReorderableLazyListState {
    val currentOnMove = rememberUpdatedState(onMove)
    return remember(listState) { ReorderableLazyListState(listState, currentOnMove) }
}

/**
 * Which item of [listState] is being dragged and how far. A drag handle ([detectReorder]) names
 * the pointer that starts a drag, and the list ([reorderable]) follows that pointer, moving the
 * item one place each time it passes the centre of its neighbour.
 */
class ReorderableLazyListState internal constructor(
    val listState: LazyListState,
    private val onMove: State<(ItemPosition, ItemPosition) -> Unit>,
) {
    /** Pointers whose drag a handle has detected, waiting for the list to follow them. */
    internal val dragStarts = Channel<PointerId>(Channel.CONFLATED)

    /** Index of the dragged item, or null when nothing is dragged. */
    var draggingItemIndex: Int? by mutableStateOf(null)
        private set

    /** Key the dragged item had in the list's layout when the drag started. */
    var draggingItemKey: Any? by mutableStateOf(null)
        private set

    // Where the dragged item is drawn, in the offsets of the list's layout info: its offset at the
    // start of the drag plus the distance the pointer has moved since.
    private var draggedOffset by mutableFloatStateOf(0f)
    private var draggedSize = 0

    private val draggingItemInfo: LazyListItemInfo?
        get() = draggingItemIndex?.let { itemAt(it) }

    /** How far the dragged item is drawn from the place the list lays it out. */
    internal val draggingItemTranslation: Float
        get() = draggingItemInfo?.let { draggedOffset - it.offset } ?: 0f

    private fun itemAt(index: Int): LazyListItemInfo? =
        listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }

    /** Starts dragging the item under [y] (pixels from the top of the list); false if none is there. */
    internal fun onDragStart(y: Float): Boolean {
        val layoutInfo = listState.layoutInfo
        // Item offsets start after the list's top content padding, where viewportStartOffset is
        // minus that padding.
        val position = y + layoutInfo.viewportStartOffset
        val item = layoutInfo.visibleItemsInfo.firstOrNull {
            position >= it.offset && position < it.offset + it.size
        } ?: return false
        draggingItemIndex = item.index
        draggingItemKey = item.key
        draggedOffset = item.offset.toFloat()
        draggedSize = item.size
        return true
    }

    internal fun onDrag(dy: Float) {
        var index = draggingItemIndex ?: return
        draggedOffset += dy
        // Moving one place only swaps the dragged item with its neighbour, so the items further
        // on in the direction of the drag keep their laid-out offsets and the next one can be
        // checked before the list is laid out again.
        while (true) {
            val target = if (dy > 0) {
                itemAt(index + 1)?.takeIf { draggedOffset + draggedSize > it.offset + it.size / 2f }
            } else {
                itemAt(index - 1)?.takeIf { draggedOffset < it.offset + it.size / 2f }
            } ?: break
            onMove.value(ItemPosition(index, draggingItemKey), ItemPosition(target.index, target.key))
            index = target.index
            draggingItemIndex = index
        }
    }

    internal fun onDragEnd() {
        draggingItemIndex = null
        draggingItemKey = null
        draggedOffset = 0f
        draggedSize = 0
    }
}
