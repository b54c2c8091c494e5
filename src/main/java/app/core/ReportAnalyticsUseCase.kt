package app.core

import app.mode.ContentType
import app.risk.RiskLevel
import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult
import com.evberia.messagechecker.data.response.UrlRiskLevel
import javax.inject.Inject

/**
 * The analytics step of the incoming-message pipeline, which reports through [AnalyticsUseCase].
 */
class ReportAnalyticsUseCase @Inject constructor(
    private val analyticsUseCase: AnalyticsUseCase,
    private val messageHistoryUseCase: MessageRiskChecker
) {
    /**
     * Reports one received message: its app, whether it is a picture, and the risk level its
     * checks came to.
     */
    suspend fun sendMessageAnalytics(
        appName: String,
        packageName: String,
        isPicture: Boolean,
        scanCryptoWalletResult: ScanCryptoWalletResult?,
        bestRepliesResult: BestRepliesResult,
        urlRiskLevel: UrlRiskLevel
    ) {
        val riskLevel = messageHistoryUseCase.resolveRiskLevel(bestRepliesResult, urlRiskLevel, scanCryptoWalletResult)
        val contentType = if (isPicture) ContentType.Image else ContentType.Text
        analyticsUseCase.sendEvent(MessageReceivedEvent(appName, packageName, riskLevel, contentType))
    }

    class MessageReceivedEvent(appName: String, packageName: String, riskLevel: RiskLevel, contentType: ContentType) :
        AnalyticsUseCase.AnalyticsEvent(
            "receive_message",
            "APP_name" to appName, "package_name" to packageName, "messageLabel" to riskLevel.code,
            "content_type" to contentType
        )
}
