package core

/*
 * Names under which other files of the app import these classes.
 */
typealias AnalyticsUseCase = app.core.AnalyticsUseCase
typealias FileUseCase = app.core.PictureStorage
