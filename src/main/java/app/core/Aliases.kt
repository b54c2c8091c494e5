package app.core

/*
 * Names under which the first-commit files import these classes.
 */
typealias AutoReplyModeUseCase = app.core.AutoReplyManager
typealias ReportExporter2 = app.core.ReportExporter
