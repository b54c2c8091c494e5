package app.core

import javax.inject.Inject

/**
 * The analytics step of the incoming-message pipeline, which reports through [AnalyticsUseCase].
 */
class ReportAnalyticsUseCase @Inject constructor(
    private val analyticsUseCase: AnalyticsUseCase
)
