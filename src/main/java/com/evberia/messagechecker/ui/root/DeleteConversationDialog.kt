package com.evberia.messagechecker.ui.root

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.risk.AppItem
import app.risk.ListItemState
import com.evberia.messagechecker.R

/**
 * The delete confirmation of a sender, as ObserveDeleteAppItem: shown while deleteTarget holds a
 * sender; the swiped row in openedSwipeState is not swiped back meanwhile.
 */
@Composable
fun DeleteConversationDialog(
    deleteTarget: MutableState<AppItem?>,
    openedSwipeState: MutableState<ListItemState?>,
    @StringRes titleRes: Int = R.string.check_delete_dialog_title,
    @StringRes messageRes: Int = R.string.check_delete_dialog_msg,
    onConfirm: (AppItem) -> Unit,
    onDismiss: (AppItem) -> Unit,
) {
    ObserveDeleteAppItem(deleteTarget, openedSwipeState, titleRes, messageRes, onConfirm, onDismiss)
}
