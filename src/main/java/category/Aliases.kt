package category

/*
 * Names under which other files of the app import these classes.
 */
typealias AiSummaryCategoryRepository = app.aisummary.AiSummaryRepository
