package analytics

/*
 * Names under which the first-commit files import these classes.
 */
typealias AnalyticsUseCase = app.core.AnalyticsUseCase
