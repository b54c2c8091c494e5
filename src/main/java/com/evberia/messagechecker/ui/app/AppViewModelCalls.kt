package com.evberia.messagechecker.ui.app

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.paging.PagingSource
import app.message.MessageRepository
import app.mode.LogScreen
import app.risk.AppItem
import com.evberia.messagechecker.ui.util.global.GlobalListSearchViewModel
import tutorial.TutorialViewModel

/*
 * The calls AppViewModel makes, under the names it uses, handed to the classes that do the work.
 */

/**
 * The root bounds of the close-friend switch of the user list, which the add-close-friend tip
 * points at.
 */
internal val TutorialViewModel.sourceSwitchBounds: MutableState<Rect>
    get() = switchBounds

internal fun TutorialViewModel.setSourceSwitchBounds(bounds: Rect, size: IntSize) =
    updateSwitchBounds(bounds.topLeft, size)

internal fun GlobalListSearchViewModel.setLocationValue(location: LogScreen) {
    locationValue = location
}

internal fun GlobalListSearchViewModel.setLocationSlideValue(location: LogScreen) {
    locationSlideValue = location
}

/**
 * The app's senders whose name or message holds the keyword, up to now; "" matches all.
 */
internal fun MessageRepository.observeByAppAndKeyword(packageName: String, keyword: String): PagingSource<Int, AppItem> =
    observeByPackage(packageName, keyword, System.currentTimeMillis())

/**
 * Marks every conversation of the app read.
 */
internal suspend fun MessageRepository.setUserApp(packageName: String) =
    deleteMessages(deleteByKeyword(packageName))
