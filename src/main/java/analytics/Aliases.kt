package analytics

/*
 * Names under which other files of the app import these classes.
 */
typealias AnalyticsUseCase = app.core.AnalyticsUseCase
