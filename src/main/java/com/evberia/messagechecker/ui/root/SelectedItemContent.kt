/*
 * Draws one selected item as a FavoriteCard. If the item has a message, the card shows the sender,
 * the app and the message text. Otherwise it shows the app with placeholder text. Expansion and
 * highlight for each card are kept in the model under a key, and stale values are reset and
 * written back before drawing.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.favorite.FavoriteCard
import app.favorite.HighlightLevel
import app.mode.LogScreen
import app.risk.AppItem
import coil.compose.rememberAsyncImagePainter
import com.evberia.messagechecker.R
import java.io.File

class SelectedItemContent(
    private val items: LazyPagingItems<AppItem>,
    private val model: MainRootViewModel,
    private val logScreen: LogScreen
) {

    @Composable
    fun renderSelectedItem(scope: LazyItemScope, index: Int) {
        val item = items[index] ?: return
        val hasMessage = !item.message.isNullOrEmpty()
        val (_, infoTextRes) = HighlightLevel.from(item.messageShowInfo)
        // When the count is 0, cards are keyed by package name. Otherwise they are keyed by user
        // id, so every item without a user id shares the empty key.
        val stateKey = if (model.summaryCountState.value == 0) {
            item.appPackage
        } else {
            item.userId ?: ""
        }

        val currentId = item.messageId
        // A missing message id counts as 0, both when creating the state and when comparing it.
        val rawState = model.getOrCreateState(stateKey, currentId ?: 0L, HighlightLevel.None)

        // The stored state is reset when it belongs to another message or keeps a collapsed highlight
        val needsIdReset = (currentId ?: 0L) != rawState.messageId
        val needsFlagReset = rawState.highlightLevel != HighlightLevel.None && !rawState.expanded

        // Example: a stored id of 5 with a current id of 7 produces a collapsed None state that is
        // saved back. A non-None highlight left collapsed is reset the same way, so a highlight
        // survives only while its card is expanded.
        val safeState = if (needsIdReset || needsFlagReset) {
            rawState.copy(
                messageId = currentId ?: 0L,
                expanded = false,
                highlightLevel = HighlightLevel.None
            ).also { model.setSelectedItemState(stateKey, it) }
        } else {
            rawState
        }

        val highlightLevel = safeState.highlightLevel
        val isExpanded = safeState.expanded

        // Message cards use the contact icon file if it exists on disk, or else the generic people
        // drawable. App cards use the app's icon.
        val userIcon = if (hasMessage) {
            val contactUri = item.userIconPath
            val iconFile = contactUri?.let { File(it) }
            rememberAsyncImagePainter(
                if (iconFile?.exists() == true) iconFile else R.drawable.ic_people
            )
        } else {
            model.getAppIcon(item.appPackage).appIconPainter()
        }
        val title = if (hasMessage) item.userName ?: "" else item.appName
        val subtitle = if (hasMessage) item.appName else null
        val message =
            if (hasMessage) item.message ?: "" else stringResource(R.string.empty_message)
        // The pin flag enables select and the isZenraRio flag enables deselect. Name confirmation
        // needs a message, and each action is null when its condition fails.
        val onClickApp =
            if (item.isPin) SelectAppAction(model, item) else null
        val onClickDeleteApp =
            if (item.isZenraRio) DeselectAppAction(model, item) else null
        val onClickConfirmName =
            if (hasMessage) ConfirmNameAction(model, item) else null
        val onClickToggleSelection =
            ToggleSelectionAction(hasMessage, model, logScreen, item)
        FavoriteCard(
            highlightLevel = highlightLevel,
            isExpanded = isExpanded,
            icon = userIcon,
            title = title,
            subtitle = subtitle,
            message = message,
            infoTextRes = infoTextRes,
            onClickToggleSelection = onClickToggleSelection,
            onClickApp = onClickApp,
            onClickDeleteApp = onClickDeleteApp,
            onClickConfirmName = onClickConfirmName
        )
    }
}
