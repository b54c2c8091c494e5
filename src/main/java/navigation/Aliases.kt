package navigation

/*
 * Names under which the first-commit files import these classes.
 */
typealias NavigationManager = app.navigation.SelectedItemStore
