package selection

/*
 * Names under which the first-commit files import these classes.
 */
typealias SelectionItem = com.evberia.messagechecker.app.ui.text.RadioItem
