package app.core

import javax.inject.Inject

/**
 * Whether any of the message checks (fact-check replies, URL scan, crypto-wallet scan) is on.
 */
class AnyDetectionUseCase @Inject constructor(
    private val detectionUseCase: DetectionSettingsUseCase
) {
    suspend fun detectAnyThreat(): Boolean =
        detectionUseCase.getSmsDetectionEnabled() ||
            detectionUseCase.getUrlDetectionEnabled() ||
            detectionUseCase.getPhoneDetectionEnabled()
}
