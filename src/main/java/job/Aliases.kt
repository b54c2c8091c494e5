package job

/*
 * Names under which the first-commit files import these classes.
 */
typealias AuthAppsPreloader = app.authapp.AuthAppInfo
typealias AuthAppsUpdater = app.authapp.AuthAppsUpdater
