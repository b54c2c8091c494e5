package com.evberia.messagechecker.ui.setting.autoreplymode

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.core.AutoReplyManager
import tutorial.TutorialViewModel

/*
 * The calls the auto-reply mode settings make, under the names they use, handed to the classes
 * that do the work.
 */

/**
 * Whether the auto-reply survey button is shown (remote config).
 */
internal val AutoReplyManager.remoteConfigFlag: Boolean
    get() = getRemoteConfigFlag()

/**
 * The auto-reply survey's address (remote config); "" when there is none.
 */
internal val AutoReplyManager.remoteConfigValue: String
    get() = getRemoteConfigValue()

internal fun TutorialViewModel.setTabBounds(offset: Offset, size: IntSize) = updateTabBounds(offset, size)
