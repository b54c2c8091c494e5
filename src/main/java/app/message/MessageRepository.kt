package app.message

import androidx.paging.PagingSource
import app.history.MessageHistoryLocalDataSource
import app.history.MessageHistoryRepository
import app.risk.AppItem
import app.risk.UnreadInfo
import com.evberia.messagechecker.data.table.UserMessage

/**
 * The senders (UserMessage rows) over LocalDataSource. Every method that also touches message
 * history always runs the local step first.
 */
class MessageRepository(
    private val localDataSource: LocalDataSource,
    private val messageHistoryLocalDataSource: MessageHistoryLocalDataSource,
) {
    /** The stored sender, or null. */
    suspend fun removeSender(userId: String): UserMessage? = localDataSource.getUser(userId)

    suspend fun loadSender(userId: String): UserMessage? = localDataSource.getUser(userId)

    suspend fun getUserMessagesCoroutine(userId: String): UserMessage? = localDataSource.getUser(userId)

    suspend fun saveMessage(message: UserMessage) {
        localDataSource.saveMessage(message)
    }

    /** How many senders are stored. */
    suspend fun clearAll(): Int = localDataSource.countUsers()

    /** The user ids stored for an app. */
    suspend fun deleteByKeyword(packageName: String): List<String> = localDataSource.getUserIdsByPackage(packageName)

    /** Sets the sender's close-friend flag. */
    suspend fun setFlag(userId: String, enabled: Boolean) = localDataSource.setZenraRio(userId, enabled)

    suspend fun setPinned(userId: String, pinned: Boolean) = localDataSource.setZenraRio(userId, pinned)

    suspend fun zenraRioCoroutine(userId: String, enabled: Boolean) = localDataSource.setZenraRio(userId, enabled)

    /** Stores the sender's auto-reply mode mask. */
    suspend fun updateStatus(userId: String, replyMode: Int) = localDataSource.setReplyMode(userId, replyMode)

    /**
     * Marks the sender's conversation read: first the sender's unread count, then its messages.
     */
    suspend fun deleteByNumber(userId: String) {
        // If the local step throws, the history step never runs.
        localDataSource.markRead(userId)
        messageHistoryLocalDataSource.deleteByText(userId)
    }

    suspend fun markRead(userId: String) = deleteByNumber(userId)

    /**
     * Same order as deleteByNumber, for several senders.
     */
    suspend fun deleteMessages(userIds: List<String>) {
        localDataSource.markRead(userIds)
        messageHistoryLocalDataSource.deleteIds(userIds)
    }

    /**
     * Same order as deleteByNumber, for every sender.
     */
    suspend fun clearMessages() {
        localDataSource.markAllRead()
        messageHistoryLocalDataSource.deleteAll()
    }

    /** The picture ids of the sender's messages, to delete their files. */
    suspend fun markSenderRead(userId: String): List<String> = localDataSource.getPictureIds(userId)

    /** Deletes the sender together with its messages and summary rows. */
    suspend fun deleteApp(userId: String) = localDataSource.deleteUser(userId)

    /** The auto-replies of a mode sent since startTime. */
    suspend fun countSince(modeId: Int, startTime: Long): Int = localDataSource.countAutoReplied(modeId, startTime)

    /** Close friends with unread messages since then. */
    suspend fun deleteBefore(since: Long): List<UnreadInfo> = localDataSource.getUnreadCloseFriends(since)

    /** The senders that have this auto-reply mode. */
    suspend fun deleteOlder(modeId: Int): List<AppItem> = localDataSource.getModeUsers(modeId)

    /**
     * The latest senders whose close-friend flag equals zenraRio. Omitting limit forwards -1,
     * which SQLite reads as no limit.
     */
    suspend fun loadPage(zenraRio: Boolean, limit: Int = -1): List<AppItem> = localDataSource.getUsers(zenraRio, limit)

    /** The senders named like keyword (a LIKE pattern); "" gives every sender. */
    suspend fun searchSenders(keyword: String): List<AppItem> = localDataSource.getUsersByName(keyword)

    fun observeKeyword(keyword: String): PagingSource<Int, AppItem> = localDataSource.observeCloseFriendsByApp(keyword)

    /**
     * The default since is evaluated on each call, so an omitted bound is the start of the kept
     * window at the moment of that call.
     */
    fun observeByName(zenraRio: Boolean, keyword: String, until: Long, since: Long = MessageHistoryRepository.keptSince()) =
        localDataSource.observeByName(zenraRio, keyword, until, since)

    /**
     * packageName "" searches every app.
     */
    fun observeByPackage(packageName: String, keyword: String, until: Long, since: Long = MessageHistoryRepository.keptSince()) =
        localDataSource.observeByPackage(packageName, keyword, until, since)

    /** The senders that got an auto-reply of the mode between startTime and openedAt. */
    fun observeCount(modeId: Int, startTime: Long, openedAt: Long) =
        localDataSource.observeAutoReplied(modeId, startTime, openedAt)

    /** The close friends, latest first. */
    fun pagingSource() = localDataSource.observeCloseFriends()

    /** The limit latest senders. */
    fun recentPagingSource(limit: Int) = localDataSource.observeRecent(limit)
}
