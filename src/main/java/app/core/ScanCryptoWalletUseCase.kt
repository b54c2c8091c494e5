/*
 * Requests a crypto wallet risk check only when getSmsDetectionEnabled is true; otherwise it
 * returns null without calling MessageRiskChecker.
 */
package app.core

import javax.inject.Inject

import com.evberia.messagechecker.data.response.ScanCryptoWalletResult

class ScanCryptoWalletUseCase @Inject constructor(
    private val detectionUseCase: DetectionSettingsUseCase,
    private val messageHistoryUseCase: MessageRiskChecker
) {
    suspend fun scan(content: String, sender: String, appName: String): ScanCryptoWalletResult? =
        if (detectionUseCase.getSmsDetectionEnabled()) {
            messageHistoryUseCase.requestCryptoWalletRisk(content, sender, appName)
        } else null
}
