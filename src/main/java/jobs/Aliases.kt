package jobs

/*
 * Names under which other files of the app import these classes.
 */
typealias AuthAppsUpdater = app.authapp.AuthAppsUpdater
