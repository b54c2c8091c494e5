package com.evberia.messagechecker.ui.text

/*
 * Names under which the first-commit files import these classes.
 */
typealias ToolbarIcon = app.ui.text.ToolbarAction
