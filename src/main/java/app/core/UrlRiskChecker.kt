package app.core

import javax.inject.Inject

import com.evberia.messagechecker.data.response.UrlRiskLevel

class UrlRiskChecker @Inject constructor(
    private val detectionUseCase: DetectionSettingsUseCase,
    private val messageHistoryUseCase: MessageRiskChecker
) {
    suspend fun checkUrlRisk(message: String, phone: String, url: String): UrlRiskLevel {
        if (!detectionUseCase.getPhoneDetectionEnabled()) {
            return UrlRiskLevel()
        }
        return messageHistoryUseCase.requestUrlRiskLevel(message, phone, url)
    }
}
