package category

/*
 * Names under which the first-commit files import these classes.
 */
typealias AiSummaryCategoryRepository = app.aisummary.AiSummaryRepository
