package app.core

import com.evberia.messagechecker.data.response.UrlRiskLevel

class UrlRiskChecker(
    private val detectionUseCase: DetectionSettingsUseCase,
    private val messageHistoryUseCase: MessageHistoryUseCase
) {
    suspend fun checkUrlRisk(message: String, phone: String, url: String): UrlRiskLevel {
        if (!detectionUseCase.getPhoneDetectionEnabled()) {
            return UrlRiskLevel()
        }
        return messageHistoryUseCase.requestUrlRiskLevel(url, phone, message)
    }
}
