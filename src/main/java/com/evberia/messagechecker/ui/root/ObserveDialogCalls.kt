package com.evberia.messagechecker.ui.root

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.risk.AppItem
import app.risk.ListItemState
import com.evberia.messagechecker.R

// The names the close-friends screen gives the read-all and delete confirmations.

/** [ObserveReadAll]: the read-all confirmation while showState is true. */
@Composable
fun observeReadAll(showState: MutableState<Boolean>, onConfirm: () -> Unit, onCancel: () -> Unit) =
    ObserveReadAll(showState, onConfirm, onCancel)

/** [ObserveDeleteAppItem]: the delete confirmation for the selected item, with message translationYRes. */
@Composable
fun observeDeleteAppItem(
    selectedItem: MutableState<AppItem?>,
    resetListItemState: MutableState<ListItemState?>,
    @StringRes translationYRes: Int = R.string.check_delete_dialog_msg,
    onDelete: (AppItem) -> Unit,
    onCancel: (AppItem) -> Unit,
) = ObserveDeleteAppItem(
    selectedItem,
    resetListItemState,
    messageRes = translationYRes,
    onPositiveClick = onDelete,
    onNegativeClick = onCancel,
)
