package com.evberia.messagechecker.ui.setting

/**
 * The debug screen's toasts go through the app's global status events.
 */
internal val DebugViewModel.statusEventManager
    get() = globalStatusEventManager
