package summary

/*
 * Names under which other files of the app import these classes.
 */
typealias AiSummaryRepository = app.summary.AiSummaryRepository
