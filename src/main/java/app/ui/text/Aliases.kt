package app.ui.text

/*
 * Names under which the first-commit files import these classes.
 */
typealias TopBarAction = app.ui.text.ToolbarAction
