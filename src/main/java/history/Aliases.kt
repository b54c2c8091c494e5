package history

/*
 * Names under which the first-commit files import these classes.
 */
typealias MessageHistory = app.risk.AppItem
