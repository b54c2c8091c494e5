package app.messagecheck

/*
 * Names under which the first-commit files import these classes.
 */
typealias NotificationActionHelper = notification.NotificationActionHelper
