package com.evberia.messagechecker.app.message

/*
 * Names under which the first-commit files import these classes.
 */
typealias UserMessage = app.risk.AppItem
