package navigation

/*
 * Names under which other files of the app import these classes.
 */
typealias NavigationManager = app.navigation.SelectedItemStore
