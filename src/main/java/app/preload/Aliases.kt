package app.preload

/*
 * Names under which other files of the app import these classes.
 */
typealias DefaultAuthAppPreloader = app.authapp.AuthAppInfo
