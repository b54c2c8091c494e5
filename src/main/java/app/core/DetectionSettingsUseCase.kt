/*
 * Reads, observes and writes three boolean detection toggles through SettingsStore, each falling
 * back to true when nothing has been stored. The get functions suspend for a single read, and the
 * Flow functions stream later changes with the same default. The set functions persist the new
 * value, then report it to AnalyticsUseCase both as a setting update and as an on or off event
 * tagged with the calling LogScreen.
 */
package app.core

import app.mode.LogScreen
import app.rating.SettingsStore
import app.rating.SettingsStore.SettingType.UrlScan as PhoneDetection
import app.rating.SettingsStore.SettingType.CryptoAddressDetection as SmsDetection
import app.rating.SettingsStore.SettingType.Detection as UrlDetection
import kotlinx.coroutines.flow.Flow

class DetectionSettingsUseCase(
    private val settingDataStorage: SettingsStore,
    private val analyticsUseCase: AnalyticsUseCase
) {
    /**
     * These defaults are passed to both the one-shot reads and the flows, so a toggle that was
     * never written reads as enabled in both.
     */
    private val smsDetectionEnabledDefault = true
    private val urlDetectionEnabledDefault = true
    private val phoneDetectionEnabledDefault = true

    suspend fun getSmsDetectionEnabled(): Boolean =
        settingDataStorage.getSettingEnabled(SmsDetection, smsDetectionEnabledDefault)

    suspend fun getUrlDetectionEnabled(): Boolean =
        settingDataStorage.getSettingEnabled(
            UrlDetection,
            urlDetectionEnabledDefault
        )

    suspend fun getPhoneDetectionEnabled(): Boolean =
        settingDataStorage.getSettingEnabled(
            PhoneDetection,
            phoneDetectionEnabledDefault
        )

    fun smsDetectionEnabledFlow(): Flow<Boolean> =
        settingDataStorage.observeSetting(SmsDetection, smsDetectionEnabledDefault)

    fun urlDetectionEnabledFlow(): Flow<Boolean> =
        settingDataStorage.observeSetting(UrlDetection, urlDetectionEnabledDefault)

    fun phoneDetectionEnabledFlow(): Flow<Boolean> =
        settingDataStorage.observeSetting(PhoneDetection, phoneDetectionEnabledDefault)

    /**
     * Steps run in order: storage write, analytics setting update, then a CryptoAddressDetection
     * on or off event; if the storage write throws, no analytics call is made.
     */
    suspend fun setSmsDetectionEnabled(enabled: Boolean, logScreen: LogScreen) {
        settingDataStorage.setSettingEnabled(SmsDetection, enabled)
        analyticsUseCase.updateSetting(SmsDetection, enabled)
        val event = if (enabled) {
            AnalyticsUseCase.AnalyticsEvent.CryptoAddressDetectionEnabledOnEvent(logScreen)
        } else {
            AnalyticsUseCase.AnalyticsEvent.CryptoAddressDetectionEnabledOffEvent(logScreen)
        }
        analyticsUseCase.sendEvent(
            event
        )
    }

    /**
     * Same order as the SmsDetection setter, but the event sent is a Misinformation on or off
     * event.
     */
    suspend fun setUrlDetectionEnabled(enabled: Boolean, logScreen: LogScreen) {
        settingDataStorage.setSettingEnabled(UrlDetection, enabled)
        analyticsUseCase.updateSetting(UrlDetection, enabled)
        val event = if (enabled) {
            AnalyticsUseCase.AnalyticsEvent.MisinformationEnabledOnEvent(logScreen)
        } else {
            AnalyticsUseCase.AnalyticsEvent.MisinformationEnabledOffEvent(logScreen)
        }
        analyticsUseCase.sendEvent(
            event
        )
    }

    /**
     * Unlike the other two setters, this one sends its UrlScan on or off event before calling
     * updateSetting.
     */
    suspend fun setPhoneDetectionEnabled(enabled: Boolean, logScreen: LogScreen) {
        settingDataStorage.setSettingEnabled(PhoneDetection, enabled)
        val event = if (enabled) {
            AnalyticsUseCase.AnalyticsEvent.UrlScanEnabledOnEvent(logScreen)
        } else {
            AnalyticsUseCase.AnalyticsEvent.UrlScanEnabledOffEvent(logScreen)
        }
        analyticsUseCase.sendEvent(
            event
        )
        analyticsUseCase.updateSetting(PhoneDetection, enabled)
    }
}
