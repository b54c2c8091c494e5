package com.evberia.messagechecker.ui.toolbar

/*
 * Names under which other files of the app import these classes.
 */
typealias ToolbarAction = app.ui.text.ToolbarAction
