package com.evberia.messagechecker.ui.aisummary

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import com.evberia.messagechecker.data.table.AiSummaryCategory
import tutorial.TutorialViewModel

/*
 * The calls the AI summary screens' view models make, under the names they use, handed to the
 * classes that do the work.
 */

/**
 * Whether the summary covers this category (or subcategory).
 */
internal var AiSummaryCategory.isEnable: Boolean
    get() = enable
    set(value) {
        enable = value
    }

/**
 * Where the bottom bar sits in the root, for the edit tip that points at it.
 */
internal fun TutorialViewModel.getBottomBarBounds(): MutableState<Rect> = bottomBarBounds

internal fun TutorialViewModel.setBottomBarBounds(offset: Offset, size: IntSize) = updateBottomBarBounds(offset, size)
