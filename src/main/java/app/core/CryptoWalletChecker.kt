package app.core

import app.auth.AuthAppRepository2
import app.notificationfilter.NotificationFilterRepository
import app.rating.SettingsStore
import app.risk.RiskLevel
import com.evberia.messagechecker.data.table.MessageHistory
import javax.inject.Inject

/**
 * Decides whether a stored message gets a warning notification (the notification filter of the
 * notification settings): its risk level is one warned about, notifications are accepted for all
 * apps and for its app, and its app notifies about every message or the message contains one of
 * the app's keywords.
 */
class CryptoWalletChecker @Inject constructor(
    private val settingDataStorage: SettingsStore,
    private val authAppRepository: AuthAppRepository2,
    private val notificationFilterRepository: NotificationFilterRepository
) {
    suspend fun isCryptoWalletMessage(history: MessageHistory): Boolean {
        if (history.isOutgoing || history.messageShowInfo !in WARNED_LEVELS) return false
        if (!settingDataStorage.getSettingEnabled(SettingsStore.SettingType.AcceptNotify, true)) return false
        val authApp = authAppRepository.findAuthApp(history.appPackage) ?: return false
        if (!authApp.isAcceptNotify) return false
        if (authApp.notifyAll) return true
        // Keywords match anywhere in the message, ignoring case.
        return notificationFilterRepository.getFilterStringsByPackage(history.appPackage)
            .any { it.isNotBlank() && history.message.contains(it, ignoreCase = true) }
    }

    private companion object {
        /** The levels DefaultNotificationHelper posts a warning for. */
        val WARNED_LEVELS = setOf(
            RiskLevel.Scam,
            RiskLevel.MaliciousUrl,
            RiskLevel.HighRiskCrypto,
            RiskLevel.SuspiciousUrl,
            RiskLevel.FurtherInfo,
            RiskLevel.RiskCrypto
        )
    }
}
