/*
 * Renders a horizontal lazy row of the selected paged items followed by an actions slot. It uses
 * the caller's LazyListState, so the scroll position is held outside this composable. The row
 * reports its global position through LongPressAppAction and hands its content to
 * SelectedLazyRowContent.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.mode.LogScreen
import app.risk.AppItem

class SelectedAndAppsItem(
    private val listState: LazyListState,
    private val model: MainRootViewModel,
    private val items: LazyPagingItems<AppItem>,
    private val logScreen: LogScreen
) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        // This is passed as the position callback, so it is called with the row's
        // LayoutCoordinates each time the row is placed.
        val onGloballyPositioned =
            LongPressAppAction(model)

        val modifier = Modifier.onGloballyPositioned(onGloballyPositioned)

        // Adds 24 dp of padding at each end and 16 dp between items, laid out left to right.
        LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = 24.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = {

                val lazyRowContent =
                    SelectedLazyRowContent(items, model, logScreen)

                lazyRowContent.renderRow(this)
            }
        )
    }
}
