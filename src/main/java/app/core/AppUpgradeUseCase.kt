/*
 * Runs one-time migration steps when the version code stored in SettingsStore is below a fixed
 * current code. checkAppVersionUpgrade takes the last recorded code, or the onboarding-finish code
 * if none is recorded, and calls onUpgrade. onUpgrade picks steps by version thresholds.
 * Afterwards the current code is appended to the stored list, so later calls return early. Each
 * analytics step checks and then sets its own flag, so a repeat call sends nothing.
 */
package app.core

import logging.AppLogger
import app.auth.AuthAppRepository2
import app.rating.SettingsStore
import app.mode.LogScreen
import app.mode.OnOff

class AppUpgradeUseCase(
    private val settingDataStorage: SettingsStore,
    private val authAppRepository: AuthAppRepository2,
    private val analyticsUseCase: AnalyticsUseCase,
    private val aiSummaryUseCase: AiSummaryManager,
) {
    private suspend fun onUpgrade(oldVersionCode: Int, newVersionCode: Int) {
        AppLogger.log(
            "AppUpgradeUseCase onUpgrade, oldVersionCode=$oldVersionCode, " +
                "newVersionCode=$newVersionCode"
        )
        // The range starts at 1, so an old code of 0 or below runs no step. For example, 20000000
        // runs all four steps, while 31000000 runs only the AI summary refresh.
        if (oldVersionCode in 1 until 20100000) {
            checkAndSendDefaultEnabledApps(LogScreen.Migration)
        }
        if (oldVersionCode in 1 until 30700000) {
            checkAndSendDefaultUnsafeAlert(LogScreen.Migration)
        }
        if (oldVersionCode in 1 until 31000000) {
            checkAndSendDefaultPermissionAlert()
        }
        if (oldVersionCode in 1 until 31700000) {
            runAiSummary()
        }
    }

    suspend fun checkAppVersionUpgrade() {
        val versionCodes = settingDataStorage.getVersionCodeList()
        val oldVersionCode: Int = if (versionCodes.isNotEmpty()) {
            versionCodes.last()
        } else {
            settingDataStorage.getOnBoardingFinishVersionCode()
        }
        val newVersionCode = 32212192
        AppLogger.log(
            "AppUpgradeUseCase checkAppVersionUpgrade, " +
                "oldVersionCode=$oldVersionCode, newVersionCode=$newVersionCode"
        )
        // An equal or higher stored code skips the migration. The list is written only after
        // onUpgrade returns, so if a step throws, the next call retries.
        if (oldVersionCode >= newVersionCode) return
        onUpgrade(oldVersionCode, newVersionCode)
        // The new code is appended rather than replacing the list, so last() keeps returning the
        // newest recorded code.
        settingDataStorage.setVersionCodeList(versionCodes + newVersionCode)
    }

    suspend fun checkAndSendDefaultEnabledApps(location: LogScreen) {
        if (settingDataStorage.getDefaultEnabledAppsSent()) return
        val authApps = authAppRepository.getAuthApps()
        // One event is sent per app that is both installed and enabled. The flag is still set when
        // no app matches.
        authApps.filter { it.isInstalled && it.isEnabled }
            .forEach {
                AppLogger.log(
                    "AppUpgradeUseCase checkAndSendDefaultEnabledApps app=${it.appName}, " +
                        "location=${location.name}"
                )
                analyticsUseCase.sendEvent(
                    AnalyticsUseCase.AnalyticsEvent.ApplyAppsSetEvent(
                        isOn = true,
                        label = it.appName,
                        packageName = it.appPackage,
                        location = location
                    )
                )
            }
        settingDataStorage.setDefaultEnabledAppsSent()
    }

    suspend fun checkAndSendDefaultUnsafeAlert(location: LogScreen) {
        if (settingDataStorage.getDefaultUnsafeAlertSent()) return
        val enabled = settingDataStorage.getSettingEnabled(SettingsStore.SettingType.PopupAll, true)
        AppLogger.log(
            "AppUpgradeUseCase checkAndSendDefaultUnsafeAlert switch=$enabled, " +
                "location=${location.name}"
        )
        analyticsUseCase.sendEvent(
            AnalyticsUseCase.AnalyticsEvent.UnsafeAlertEvent(
                status = OnOff.fromBoolean(enabled),
                screen = location
            )
        )
        // The flag is set only after the event call returns.
        settingDataStorage.setDefaultUnsafeAlertSent()
    }

    suspend fun checkAndSendDefaultPermissionAlert() {
        // This step is guarded by the old-user UUID flag and sends the migration UUID event.
        if (settingDataStorage.getOldUserUuidSent()) return
        analyticsUseCase.sendEvent(AnalyticsUseCase.AnalyticsEvent.MigrationUuidEvent)
        settingDataStorage.setOldUserUuidSent()
    }

    suspend fun runAiSummary() {
        // No flag guards this step, so it runs on every call.
        aiSummaryUseCase.refreshAll()
    }
}
