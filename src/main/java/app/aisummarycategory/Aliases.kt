package app.aisummarycategory

/*
 * Names under which the first-commit files import these classes.
 */
typealias AiSummaryCategoryLocalDataSource = app.aisummary.AiSummaryLocalDataSource
typealias AiSummaryCategoryRepository = app.aisummary.AiSummaryRepository
