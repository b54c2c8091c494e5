package app.core

import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.messagecheck.NotificationActionHelper
import app.core.AutoReplyManager as AutoReplyModeUseCase
import javax.inject.Inject

/**
 * Sends automatic replies to message senders.
 *
 * @param autoReplyModeUseCase Use case for auto-reply mode configuration
 * @param userMessageRepository Repository for the stored user messages
 * @param messageHistoryRepository Repository for message history
 * @param notificationActionHelper Helper for sending replies via notifications
 */
class AutoReplyHandler @Inject constructor(
    private val autoReplyModeUseCase: AutoReplyModeUseCase,
    private val userMessageRepository: MessageRepository,
    private val messageHistoryRepository: MessageHistoryRepository,
    private val notificationActionHelper: NotificationActionHelper
) {
    /**
     * Sends an auto-reply to a sender.
     *
     * Conditions for sending:
     * 1. Auto-reply mode is not disabled (modeId != 0)
     * 2. A user message exists for the sender (userMessageRepository.removeSender returns non-null)
     * 3. The modeId matches one of the sender's configured reply modes
     * 4. The same mode was not used for the sender within one hour
     *
     * @param sender The sender to check and reply to
     * @param noticeKey Key of the notification to reply through
     * @param datum Data passed on to the reply action
     * @return The sender's name, the reply text and the mode id if the reply was sent, null otherwise
     */
    suspend fun sendAutoReply(
        sender: String,
        noticeKey: String,
        datum: String
    ): Triple<String, String, Int>? {
        // Filled only inside the sendReply callback when it reports success; otherwise null is
        // returned.
        var result: Triple<String, String, Int>? = null

        // Get the configured auto-reply mode ID
        val modeId = autoReplyModeUseCase.getSavedModeId()

        // If mode is disabled (0), don't send auto-reply
        if (modeId == 0) return null

        // Try to find the sender's user message
        val userMessage = userMessageRepository.removeSender(sender)

        // If there is no user message for the sender, don't send auto-reply
        if (userMessage == null) return null

        // Check if this sender's configured replyMode includes the current modeId
        if ((userMessage.replyMode and modeId) == 0) {
            // replyMode is a bit set and the mode must share at least one bit with it. For
            // example, replyMode 0b101 with modeId 0b100 gives 4, so the reply goes ahead; modeId
            // 0b010 gives 0, so it is skipped.
            return null
        }

        // Skip if same mode and within one hour
        val dbHistoryMessage = messageHistoryRepository.deleteByNumber(sender)
        // Only a reply in the same mode within the last hour blocks this one. No history, or a
        // different mode, lets it through.
        if (dbHistoryMessage != null &&
            dbHistoryMessage.autoReplyType == modeId &&
            !autoReplyModeUseCase.isMoreThanOneHourApart(
                System.currentTimeMillis(),
                dbHistoryMessage.createdAt.time
            )
        ) {
            return null
        }

        // Get the mode type and its label
        val modeType = autoReplyModeUseCase.modeFromId(modeId)
        // The label is both the text sent as the reply and the second value of the returned
        // Triple.
        val label = autoReplyModeUseCase.getModeLabel(modeType)
        // No reply text saved for the mode: nothing to send.
        if (label.isEmpty()) return null

        // Send the reply using the notification action helper
        notificationActionHelper.sendReply(noticeKey, datum, label) { success ->
            if (success) {
                // The sender's stored name, the reply text and the mode are reported only on a
                // successful send.
                result = Triple(userMessage.name, label, modeId)
            }
        }
        return result
    }
}
