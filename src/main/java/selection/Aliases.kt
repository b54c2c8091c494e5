package selection

/*
 * Names under which other files of the app import these classes.
 */
typealias SelectionItem = com.evberia.messagechecker.app.ui.text.RadioItem
