package history

/*
 * Names under which other files of the app import these classes.
 */
typealias MessageHistory = app.risk.AppItem
