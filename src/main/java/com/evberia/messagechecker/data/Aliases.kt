package com.evberia.messagechecker.data

/*
 * Names under which other files of the app import these classes.
 */
typealias MessageShowInfo = app.risk.RiskLevel
