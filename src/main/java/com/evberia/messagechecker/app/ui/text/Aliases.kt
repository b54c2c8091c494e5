package com.evberia.messagechecker.app.ui.text

/*
 * Names under which the first-commit files import these classes.
 */
typealias ToolbarAction = app.ui.text.ToolbarAction
