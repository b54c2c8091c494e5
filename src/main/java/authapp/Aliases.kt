package authapp

/*
 * Names under which the first-commit files import these classes.
 */
typealias AuthAppRepository = app.auth.AuthAppRepository2
