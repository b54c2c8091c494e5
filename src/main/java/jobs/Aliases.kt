package jobs

/*
 * Names under which the first-commit files import these classes.
 */
typealias AuthAppsUpdater = app.authapp.AuthAppsUpdater
