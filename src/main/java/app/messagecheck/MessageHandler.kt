package app.messagecheck

import android.service.notification.StatusBarNotification
import app.core.AnalyticsEventTracker
import app.core.AppPackageResolver
import app.core.AuthAppNotifier
import app.core.AuthAppVerifier
import app.core.AutoReplyHandler
import app.core.CacheKeyBuilder
import app.core.MessageAnalysisUseCase
import app.core.MessageHistoryLogger
import app.core.MessageHistorySaver
import app.core.NotificationIconSaver
import app.core.OutgoingMessageScanner
import app.core.PictureStorage
import app.core.ReportAnalyticsUseCase
import app.core.SummaryNotificationUpdater
import app.notification2.NotificationData
import app.notification2.NotificationFactory
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Takes each notification the listener receives through the whole message check: keeps only the
 * messages of apps the user picked, stores the message with its sender, checks it for risk,
 * warns when the result calls for it, auto-replies while a mode is on and refreshes the summary.
 */
class MessageHandler(
    ioDispatcher: CoroutineDispatcher,
    private val getMessageUserIdUseCase: CacheKeyBuilder,
    private val fileUseCase: PictureStorage,
    private val getNotificationPictureUseCase: NotificationIconSaver,
    private val appInfoUseCase: AppPackageResolver,
    private val sendOutgoingMessageUseCase: OutgoingMessageScanner,
    private val sendMessageReplyTrackingEventsUseCase: MessageHistoryLogger,
    private val updateSummaryNotificationUseCase: SummaryNotificationUpdater,
    private val checkAndSendAutoReplyUseCase: AutoReplyHandler,
    private val sendWhatsAppEventsUseCase: AnalyticsEventTracker,
    private val addAuthAppUseCase: AuthAppVerifier,
    private val saveMessageUseCase: MessageHistorySaver,
    private val checkMessageInfoAndSendNotificationUseCase: AuthAppNotifier,
    private val sendMessageAnalyticsUseCase: ReportAnalyticsUseCase,
    private val scanMessageUseCase: MessageAnalysisUseCase,
) : MessageQueueProcessor(ioDispatcher) {

    /**
     * The listener's entry point for a posted notification. Returns once the message has been
     * handled; messages are handled one at a time, in the order they arrive.
     */
    suspend fun handle(sbn: StatusBarNotification) {
        process(NotificationFactory.INSTANCE.create(sbn), appInfoUseCase.getNotificationAppLabel(sbn))
    }

    override suspend fun processMessage(data: NotificationData, app: String) {
        // Set for notifications that carry no message of their own: ongoing ones, empty or blank
        // ones and group summaries.
        if (data.isImportant()) return

        val packageName = data.packageName
        // An app seen for the first time is recorded, off, for the user to pick.
        if (!addAuthAppUseCase.isAuthorized(app, packageName)) return

        val sbn = data.statusBarNotification
        val userName = data.getTitle().toString()
        val message = data.getText().toString()
        val userId = getMessageUserIdUseCase.buildCacheKey(app, data.getTitleText())
        // The conversation's latest notification, through which replies are sent.
        val chatId = sbn.key

        if (packageName in WHATSAPP_PACKAGES) {
            sendWhatsAppEventsUseCase.trackMessageEvent(message)
        }

        data.getLargeIcon2()?.let { fileUseCase.saveIcon(it, userId) }
        val pictureId = getNotificationPictureUseCase.saveNotificationIcon(data)

        // No query typed by the user: the replies are searched with the message itself.
        val (cryptoWalletResult, bestRepliesResult, urlRiskLevel) =
            scanMessageUseCase.analyze(message, userId, app, "")
        val (_, needNotify, riskLabel) = saveMessageUseCase.saveScanResult(
            messageId = userId,
            conversationKey = chatId,
            userName = userName,
            name = userName,
            message = message,
            source = app,
            packageName = packageName,
            autoReplyType = 0,
            scanCryptoWalletResult = cryptoWalletResult,
            bestRepliesResult = bestRepliesResult,
            riskLevel = urlRiskLevel,
            pictureId = pictureId
        )
        sendMessageAnalyticsUseCase.sendMessageAnalytics(
            app, packageName, pictureId.isNotEmpty(), cryptoWalletResult, bestRepliesResult, urlRiskLevel
        )
        checkMessageInfoAndSendNotificationUseCase.sendAuthAppNotification(userId, userName, message, riskLabel, needNotify)

        checkAndSendAutoReplyUseCase.sendAutoReply(userId, userName, chatId)?.let { (name, reply, modeId) ->
            val replyId = sendOutgoingMessageUseCase.saveAndScanOutgoingMessage(
                packageName, chatId, app, app, reply, userId, name, modeId
            )
            sendMessageReplyTrackingEventsUseCase.logMessageHistory(replyId, name, userId, packageName, chatId, userName)
        }

        updateSummaryNotificationUseCase.buildAndNotify()
    }

    private companion object {
        val WHATSAPP_PACKAGES = setOf("com.whatsapp", "com.whatsapp.w4b")
    }
}
