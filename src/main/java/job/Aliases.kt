package job

/*
 * Names under which other files of the app import these classes.
 */
typealias AuthAppsPreloader = app.authapp.AuthAppInfo
typealias AuthAppsUpdater = app.authapp.AuthAppsUpdater
