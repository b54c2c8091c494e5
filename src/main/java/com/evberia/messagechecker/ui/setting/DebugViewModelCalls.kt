package com.evberia.messagechecker.ui.setting

import androidx.work.Operation
import app.core.CacheKeyBuilder

/**
 * The debug screen's toasts go through the app's global status events.
 */
internal val DebugViewModel.statusEventManager
    get() = globalStatusEventManager

/**
 * A sender's user id: the cache key of the message's tag (the app) and the sender's name, in the
 * order the notification handlers use.
 */
internal fun CacheKeyBuilder.buildCacheKey(senderName: String, messageTag: String): String =
    buildCacheKey(messageTag, senderName)

/** The future of the enqueued work's result. */
internal fun Operation.a() = result
