package core

/*
 * Names under which the first-commit files import these classes.
 */
typealias AnalyticsUseCase = app.core.AnalyticsUseCase
typealias FileUseCase = app.core.PictureStorage
