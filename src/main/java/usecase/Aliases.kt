package usecase

/*
 * Names under which other files of the app import these classes.
 */
typealias AiSummaryUseCase = app.core.AiSummaryManager
typealias AppInfoUseCase = app.core.AppPackageResolver
typealias AutoReplyModeUseCase = app.core.AutoReplyManager
typealias FileUseCase = app.core.PictureStorage
typealias HintDialogUseCase = app.core.DetectionViewModel
typealias MessageHistoryUseCase = app.core.MessageRiskChecker
typealias NewFeatureUseCase = app.core.AutoReplyChecker
typealias PermissionUseCase = app.core.NotificationAccessHelper
typealias RegionUseCase = app.core.RatingLocalization
typealias RemoteConfigUseCase = app.core.RemoteConfigHelper
typealias UpdateSummaryNotificationUseCase = app.core.SummaryNotificationUpdater
