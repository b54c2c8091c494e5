package app.core

import com.evberia.messagechecker.data.response.ScanCryptoWalletResult

class ScanCryptoWalletUseCase(
    private val detectionUseCase: DetectionSettingsUseCase,
    private val messageHistoryUseCase: MessageRiskChecker
) {
    /**
     * Returns null, without making a request, whenever SMS detection is disabled.
     */
    suspend fun scan(content: String, sender: String, appName: String): ScanCryptoWalletResult? =
        if (detectionUseCase.getSmsDetectionEnabled()) {
            messageHistoryUseCase.requestCryptoWalletRisk(appName, sender, content)
        } else null
}
