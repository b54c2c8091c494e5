/*
 * Turns one incoming notification into a stored history record and an updated per-sender entry.
 * processMessage builds a sender key from the app and title and saves the notification picture and
 * the launcher icon under it. It then builds a MessageHistory with a default replies result and a
 * URL list, asks the risk checker for a display level, and inserts the record. The id returned by
 * the insert then links a UserMessage that replaces any earlier entry for the same sender.
 */
package app.messagecheck

import android.content.Context
import android.graphics.drawable.Icon
import app.core.CacheKeyBuilder
import app.core.MessageRiskChecker
import app.core.NotificationIconSaver
import app.core.PictureStorage
import app.core.TextProcessor
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.notification2.NotificationData
import app.urlscan.ScanVerdict
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.UrlRiskLevel
import com.evberia.messagechecker.data.response.UrlScanResult
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.data.table.UserMessage
import kotlinx.coroutines.CoroutineDispatcher

internal class MessageHistoryRecorder(
    ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val messageHistoryRepository: MessageHistoryRepository,
    private val userMessageRepository: MessageRepository,
    private val getMessageUserIdUseCase: CacheKeyBuilder,
    private val fileUseCase: PictureStorage,
    private val getNotificationPictureUseCase: NotificationIconSaver,
    private val stringUseCase: TextProcessor,
    private val messageHistoryUseCase: MessageRiskChecker
) : MessageQueueProcessor(ioDispatcher) {
    override suspend fun processMessage(data: NotificationData, app: String) {
        // userId keys the saved icon, the history row and the sender entry below, so messages only
        // group under one sender when this key comes out the same.
        val userId = getMessageUserIdUseCase.buildCacheKey(app, data.titleText)
        val userName = data.title.toString()
        val message = data.text.toString()
        val packageName: String = data.packageName
        // 儲存圖片
        val pictureId: String? = getNotificationPictureUseCase.saveNotificationIcon(data)

        // The app's own launcher icon is stored under userId, not the sender's picture, and
        // getUserIconPath later looks it up with the same key.
        val myIcon = Icon.createWithResource(context, R.mipmap.ic_launcher)
        fileUseCase.saveIcon(myIcon, userId)

        // Default result with claim set to "no_search"; it feeds resolveRiskLevel together with
        // the URL list.
        val bestRepliesResult = BestRepliesResult().copy(claim = "no_search")
        val urlRiskLevels =
            UrlRiskLevel(results = stringUseCase.extractUrls(message).map {
                UrlScanResult(
                    is_safe = true,
                    confidence_level = ScanVerdict.Safe.label,
                    url = it,
                )
            }
        )

        val messageHistory = MessageHistory(
            app = app,
            appPackage = packageName,
            userId = userId,
            name = userName,
            message = message,
            bestRepliesResult = bestRepliesResult,
            urlRiskLevels = urlRiskLevels,
            pictureId = pictureId.orEmpty(),
            scanCryptoWalletResult = null,
        )
        // The level is computed only after construction, from the record's own fields;
        // scanCryptoWalletResult is always null on this path.
        messageHistory.messageShowInfo =
            messageHistoryUseCase.resolveRiskLevel(
                messageHistory.bestRepliesResult,
                messageHistory.urlRiskLevels,
                messageHistory.scanCryptoWalletResult
            )

        messageHistory.hasDetail = false

        // The insert must come first, because the returned historyId becomes messageId in the
        // sender entry.
        messageHistory.historyId = messageHistoryRepository.insert(messageHistory)

        // build user message
        val hasUnsafeMessage =
            messageHistoryUseCase
                .shouldWarn(messageHistory.messageShowInfo)

        // The return value is treated as this sender's previous entry, or null if there was none;
        // saveMessage below writes its replacement.
        val oldUserMessage = userMessageRepository.removeSender(messageHistory.userId)
        // For a known sender the unread count grows and the unsafe flag stays set once true; app,
        // package and icon path are kept. Example: count 2 and unsafe true, then a message that
        // gives no warning yields count 3, still unsafe.
        val newUserMessage = oldUserMessage?.copy(
            message = message,
            name = userName,
            messageId = messageHistory.historyId,
            notReadCount = oldUserMessage.notReadCount + 1,
            hasUnsafeMessage = hasUnsafeMessage || oldUserMessage.hasUnsafeMessage,
        ) ?: UserMessage(
            userId = userId,
            name = userName,
            message = message,
            messageId = messageHistory.historyId,
            hasUnsafeMessage = hasUnsafeMessage,
            app = app,
            packageName = packageName,
            notReadCount = 1,
            userIconPath = fileUseCase.getUserIconPath(userId),
        )

        userMessageRepository.saveMessage(
            newUserMessage
        )
    }
}
