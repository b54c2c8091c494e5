package ui.pin

import app.risk.AppItem
import com.evberia.messagechecker.ui.pin.MyPinViewModel

// The names the pin screen gives its view model's actions and an item's flags.

/** Opens the pinned message in its conversation. */
internal fun MyPinViewModel.report(item: AppItem) = openAppDetail(item)

/** Unpins the message. */
internal fun MyPinViewModel.delete(item: AppItem) = removeItem(item)

/** Opens the pinned picture in the image viewer. */
internal fun MyPinViewModel.bookmark(item: AppItem) = openItemDetail(item)

/** Adds the sender to the close friends, or takes them off. */
internal fun MyPinViewModel.performAction(item: AppItem) = toggleAppSelection(item)

/** The saved picture's path, or null when it is gone. */
internal fun MyPinViewModel.getImageUrl(pictureId: String): String? = resolveExistingFile(pictureId)

/** A sender can be made a close friend when the message names them. */
internal val AppItem.isActionEnabled: Boolean
    get() = userId != null
