package authapp

/*
 * Names under which other files of the app import these classes.
 */
typealias AuthAppRepository = app.auth.AuthAppRepository2
