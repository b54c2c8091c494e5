// Stand-in for the reorderable Compose library (org.burnoutcrew.composereorderable:reorderable, not served here): an item of the list that is drawn at the pointer while dragged.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

/**
 * Wraps one item of the list. The item is the dragged one when [index] equals the dragged index,
 * or, without an index, when [key] is the dragged item's key; it is then drawn above the others,
 * moved to where the pointer has taken it.
 */
@Composable
fun ReorderableItem(
    state: ReorderableLazyListState,
    key: Any?,
    modifier: Modifier = Modifier,
    index: Int? = null,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    val isDragging = if (index != null) {
        index == state.draggingItemIndex
    } else {
        state.draggingItemIndex != null && key == state.draggingItemKey
    }
    val draggingModifier = if (isDragging) {
        Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = state.draggingItemTranslation }
    } else {
        Modifier
    }
    Box(modifier.then(draggingModifier)) {
        content(isDragging)
    }
}
