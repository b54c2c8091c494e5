package app.aisummarycategory

/*
 * Names under which other files of the app import these classes.
 */
typealias AiSummaryCategoryLocalDataSource = app.aisummary.AiSummaryLocalDataSource
typealias AiSummaryCategoryRepository = app.aisummary.AiSummaryRepository
