package app.ui.text

/*
 * Names under which other files of the app import these classes.
 */
typealias TopBarAction = app.ui.text.ToolbarAction
