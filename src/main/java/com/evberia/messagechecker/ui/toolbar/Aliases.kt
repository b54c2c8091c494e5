package com.evberia.messagechecker.ui.toolbar

/*
 * Names under which the first-commit files import these classes.
 */
typealias ToolbarAction = app.ui.text.ToolbarAction
