package com.evberia.messagechecker.app.message

/*
 * Names under which other files of the app import these classes.
 */
typealias UserMessage = app.risk.AppItem
