/*
 * Draws the header row of the selected-apps section: a clickable chip with a title and a down
 * arrow that toggles a selection popup, plus an end-aligned "more" chip that appears while
 * showMoreState is true. Popup visibility lives in the model's autoReplyState, which
 * ToggleExpandedAction flips and CollapseListAction clears, so the row recomposes when that State
 * changes. Layout callbacks on the chip and on the icon report their coordinates to the model
 * separately.
 */
package com.evberia.messagechecker.ui.root

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.evberia.messagechecker.R
import app.ui.text.IconText
import androidx.paging.compose.LazyPagingItems
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

/**
 * popupWidth and popupHeight pass straight through to showSelectedPopup, and listState is read
 * only by ExpandedIndexAction to check whether the paged list is empty.
 */
class SelectedAppsItemContent(private val model: MainRootViewModel, @StringRes private val textRes: Int, private val popupWidth: Int, private val popupHeight: Int, private val listState: LazyPagingItems<*>) {
    @Composable
    fun composeSelectedItem(item: LazyItemScope) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Modifier order matters here. The clip comes before clickable so the ripple stays
            // inside the chip shape. The inner padding comes after clickable and
            // onGloballyPositioned, so the padded area counts as touch target and is included in
            // the reported bounds, while the 22dp start padding stays outside both.
            Row(
                modifier = Modifier
                    .padding(start = 22.dp)
                    .clip(LocalAppShapes.current.chip)
                    .clickable(onClick = ToggleExpandedAction(model))
                    .onGloballyPositioned(ExpandAppAction(model))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier,
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.subtitle
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The icon reports its own coordinates to onEndLayoutChanged, separately from the
                // chip-level coordinates sent by ExpandAppAction.
                IconText(
                    modifier = Modifier.onGloballyPositioned(PressAppAction(model)),
                    text = stringResource(R.string.icon_down),
                    fontSize = 16.sp
                )
                // Selection popup while the selector is expanded
                if (model.autoReplyState.value) {
                    // The popup's index callback goes to ExpandedIndexAction, and
                    // CollapseListAction, which sets autoReplyState to false, is passed as the
                    // other callback.
                    showSelectedPopup(popupWidth, popupHeight, ExpandedIndexAction(model, listState), CollapseListAction(model))
                }
            }
            // Reading showMoreState here makes the "more" chip appear or disappear on
            // recomposition when that State changes.
            if (model.showMoreState.value) {
                // The weighted spacer takes all remaining width in the outer Row and pushes the
                // "more" chip to the end edge; without it, the chip would sit right after the
                // selector.
                Spacer(modifier = Modifier.weight(1f))
                // This chip uses the same clip, clickable, padding order as the selector chip, and
                // a click re-navigates to the current location through ResetSelectionAction.
                Row(
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .clip(LocalAppShapes.current.chip)
                        .clickable(onClick = ResetSelectionAction(model))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.close_friends_more),
                        modifier = Modifier,
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.caption
                    )
                }
            }
        }
        // A fixed 14dp gap follows the header row, outside the Row itself.
        Spacer(modifier = Modifier.height(14.dp))
    }
}
