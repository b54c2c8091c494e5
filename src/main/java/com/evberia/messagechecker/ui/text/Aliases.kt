package com.evberia.messagechecker.ui.text

/*
 * Names under which other files of the app import these classes.
 */
typealias ToolbarIcon = app.ui.text.ToolbarAction
