package com.evberia.messagechecker.data

/*
 * Names under which the first-commit files import these classes.
 */
typealias MessageShowInfo = app.risk.RiskLevel
