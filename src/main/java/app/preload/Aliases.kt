package app.preload

/*
 * Names under which the first-commit files import these classes.
 */
typealias DefaultAuthAppPreloader = app.authapp.AuthAppInfo
