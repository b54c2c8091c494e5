package summary

/*
 * Names under which the first-commit files import these classes.
 */
typealias AiSummaryRepository = app.summary.AiSummaryRepository
