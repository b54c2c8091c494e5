package app.core

/*
 * Names under which other files of the app import these classes.
 */
typealias AutoReplyModeUseCase = app.core.AutoReplyManager
typealias ReportExporter2 = app.core.ReportExporter
