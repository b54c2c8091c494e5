package imageviewer

import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.imageviewer.ImageViewerViewModel

/*
 * The calls the image viewer makes, under the names it uses, handed to its view model.
 */

internal val MessageHistory.isPinned: Boolean get() = isPin

internal fun ImageViewerViewModel.exit() = navigateBack()

/**
 * The pin control shows only on a pinned picture, so a tap unpins it (and reloads it).
 */
internal fun ImageViewerViewModel.togglePin(historyId: Long) = reloadImage(historyId)
