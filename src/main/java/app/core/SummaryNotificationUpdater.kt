/*
 * Builds and posts a summary notification covering the last 24 hours. The main page's selected
 * type decides whether unread counts and icons come from authorized apps (0) or user messages (1).
 * Detection statistics are then appended unless every detection scan is off. The four counts are
 * packed into one bracketed string that goes both to the notifier and to an analytics event, and
 * remote config supplies the notification title.
 */
package app.core

import android.content.Context
import app.auth.AuthAppRepository2 as AuthAppRepository
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.notification.MessageNotifier
import app.rating.SettingsStore
import app.risk.RiskLevel
import app.core.RemoteConfigHelper as RemoteConfigUseCase
import app.messagecheck.SummaryNotifier as SummaryNotification
import com.evberia.messagechecker.R
import keystore.TimeProvider
import javax.inject.Inject

class SummaryNotificationUpdater @Inject constructor(
    private val context: Context,
    private val settingDataStorage: SettingsStore,
    private val authAppRepository: AuthAppRepository,
    private val userMessageRepository: MessageRepository,
    private val messageHistoryRepository: MessageHistoryRepository,
    private val notificationRepository: MessageNotifier,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val getAllDetectionScanEnableUseCase: AnyDetectionUseCase
) {

    suspend fun buildAndNotify() {
        val summaryTitle = StringBuilder()
        val summaryIconUrls = mutableListOf<String>()
        val summarySelectedType = settingDataStorage.getMainPageSelectedType()
        // Cutoff in epoch milliseconds: 24*60*60*1000 = 86,400,000 ms before now; the L suffix
        // keeps the subtraction in Long.
        val beforeThis24Hours = TimeProvider.now() - 24 * 60 * 60 * 1000L

        // A value of -1 marks a section that was not collected, so selected type 1 with detection
        // off yields "[n,-1,-1,-1]".
        var newFriendAppMsgCount = -1
        var newFriendUserMsgCount = -1
        var scamDetectCount = -1
        var riskyScamDetectCount = -1

        // Any selected type other than 0 or 1 adds no first section and leaves both friend counts
        // at -1, yet the joining text below is still appended.
        when (summarySelectedType) {
            0 -> {
                newFriendAppMsgCount = 0
                authAppRepository.loadAuthApps(beforeThis24Hours).forEach {
                    newFriendAppMsgCount += it.notReadCount
                    // Icons are capped at maxItems while counting runs over every entry: 12 apps
                    // with 2 unread each give a count of 24 but only 10 icons.
                    if (summaryIconUrls.size < maxItems) {
                        summaryIconUrls.add(it.iconPath)
                    }
                }
                summaryTitle.append(
                    context.getString(
                        R.string.summary_notification_my_favorite_app,
                        newFriendAppMsgCount.toString()
                    )
                )
            }
            1 -> {
                newFriendUserMsgCount = 0
                userMessageRepository.deleteBefore(beforeThis24Hours).forEach {
                    newFriendUserMsgCount += it.notReadCount
                    if (summaryIconUrls.size < maxItems) {
                        summaryIconUrls.add(it.iconPath)
                    }
                }
                summaryTitle.append(
                    context.getString(
                        R.string.summary_notification_close_friends,
                        newFriendUserMsgCount.toString()
                    )
                )
            }
        }

        // The joining text is added whatever the selected type, before the detection part.
        summaryTitle.append(context.getString(R.string.and))

        val allDetectionEnable = getAllDetectionScanEnableUseCase.detectAnyThreat()
        // With detection off, only the "off" text is added and both scan counts stay -1.
        if (!allDetectionEnable) {
            summaryTitle.append(context.getString(R.string.summary_notification_scam_detect_off))
        } else {
            val riskyTypeList = mutableListOf<String>()
            listOf(RiskLevel.Scam, RiskLevel.MaliciousUrl, RiskLevel.HighRiskCrypto, RiskLevel.SuspiciousUrl, RiskLevel.FurtherInfo, RiskLevel.RiskCrypto).forEach {
                riskyTypeList.add(it.toString())
            }
            // The total uses every record after the cutoff, while the risky count below is limited
            // to the six listed levels.
            scamDetectCount = messageHistoryRepository.countAfter(beforeThis24Hours)
            // The levels a warning is posted for, in their stored string form.
            riskyScamDetectCount = messageHistoryRepository.deleteIdsBefore(beforeThis24Hours, riskyTypeList)
            summaryTitle.append(context.getString(R.string.summary_notification_scam_detect, scamDetectCount.toString()))
            summaryTitle.append(
                if (riskyScamDetectCount == 0) {
                    context.getString(R.string.summary_notification_scam_detect_not_risky)
                } else {
                    context.getString(
                        R.string.summary_notification_scam_detect_risky,
                        riskyScamDetectCount.toString()
                    )
                }
            )
        }

        // The field order is fixed (user, app, scam, risky) regardless of which section ran, so
        // type 0 with 5 unread, 3 detections and 1 risky gives "[-1,5,3,1]".
        val msg = StringBuilder()
            .append("[")
            .append(newFriendUserMsgCount)
            .append(",")
            .append(newFriendAppMsgCount)
            .append(",")
            .append(scamDetectCount)
            .append(",")
            .append(riskyScamDetectCount)
            .append("]")
            .toString()
        val summaryNotificationTitle = remoteConfigUseCase.getDailySummaryLocation()
        // Every type other than 0, including unknown ones, gets the file-style icon summary.
        val summaryIcon = if (summarySelectedType == 0) {
            SummaryNotification.SummaryIcon.AppIconSummary(summaryIconUrls)
        } else {
            SummaryNotification.SummaryIcon.FileIconSummary(summaryIconUrls)
        }
        val body = summaryTitle.toString()
        notificationRepository.showSummaryNotification(summaryIcon, body, msg, summaryNotificationTitle)
        analyticsUseCase.sendEvent(AnalyticsUseCase.AnalyticsEvent.SummaryPushEvent(msg))
    }

    companion object {
        /**
         * Upper bound on icons collected for the summary.
         */
        const val maxItems = 10
    }
}
