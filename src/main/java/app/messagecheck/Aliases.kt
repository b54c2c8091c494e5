package app.messagecheck

/*
 * Names under which other files of the app import these classes.
 */
typealias NotificationActionHelper = notification.NotificationActionHelper
