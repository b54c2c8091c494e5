package app.message

import app.history.MessageHistoryLocalDataSource
import com.evberia.messagechecker.data.table.UserMessage
import keystore.TimeProvider

/**
 * Mostly a pass-through to LocalDataSource. Every method that also touches message history always
 * runs the local step first.
 */
class MessageRepository(
    private val localDataSource: LocalDataSource,
    private val messageHistoryLocalDataSource: MessageHistoryLocalDataSource,
) {
    suspend fun updateType(senderName: String, type: Int) {
        localDataSource.updateType(senderName, type)
    }

    suspend fun updateStatus(senderName: String, isRead: Boolean) {
        localDataSource.updateStatus(senderName, isRead)
    }

    suspend fun markSenderRead(senderName: String) {
        localDataSource.markSenderRead(senderName)
    }

    suspend fun loadSender(senderName: String) = localDataSource.loadSender(senderName)
    suspend fun removeSender(senderName: String) = localDataSource.removeSender(senderName)
    suspend fun deleteApp(packageName: String) = localDataSource.deleteApp(packageName)
    suspend fun clearAll() = localDataSource.clearAll()
    fun observeKeyword(keyword: String) = localDataSource.observeKeyword(keyword)
    /**
     * Omitting size forwards -1 unchanged; no check is made here.
     */
    suspend fun loadPage(all: Boolean, size: Int = -1) = localDataSource.loadPage(all, size)
    fun observeId(id: Int = -1) = localDataSource.observeId(id)
    suspend fun deleteBefore(timestamp: Long) = localDataSource.deleteBefore(timestamp)
    suspend fun deleteOlder(days: Int) = localDataSource.deleteOlder(days)
    suspend fun deleteByKeyword(keyword: String) = localDataSource.deleteByKeyword(keyword)
    fun observeAll(id: Int, since: Long, until: Long) = localDataSource.observeAll(id, since, until)
    /**
     * The default for until is evaluated on each call, so an omitted bound is the moment of that
     * call.
     */
    fun observeRead(flag: Boolean, senderName: String, since: Long, until: Long = TimeProvider.now()) = localDataSource.observeRead(flag, senderName, since, until)
    /**
     * appPackage has a default but comes before required parameters, so callers omitting it must
     * pass senderName and since by name.
     */
    fun observeByApp(appPackage: String = "", senderName: String, since: Long, until: Long = TimeProvider.now()) = localDataSource.observeByApp(appPackage, senderName, since, until)
    fun countSince(id: Int, timestamp: Long) = localDataSource.countSince(id, timestamp)
    fun observeByAppAndKeyword(appPackage: String, keyword: String) = localDataSource.observeByAppAndKeyword(appPackage, keyword)

    suspend fun saveMessage(message: UserMessage) {
        localDataSource.saveMessage(message)
    }

    suspend fun deleteByIds(timestamp: Long, ids: List<Int>) = localDataSource.deleteByIds(timestamp, ids)

    /**
     * Deletes the entry locally, then from the message history.
     */
    suspend fun deleteMessage(senderNumber: String) {
        // If the local delete throws, the history delete never runs and the history entry for
        // senderNumber stays.
        localDataSource.deleteMessage(senderNumber)
        messageHistoryLocalDataSource.deleteByAddress(senderNumber)
    }

    suspend fun deleteMessages(numbers: List<String>) {
        localDataSource.clearAllMessages()
        messageHistoryLocalDataSource.deleteIds(numbers)
    }

    suspend fun deleteByNumber(number: String) {
        localDataSource.deleteByNumber(number)
        messageHistoryLocalDataSource.deleteByText(number)
    }

    /**
     * Same order as deleteMessage: a failure in the local step leaves history untouched.
     */
    suspend fun clearHistory() {
        localDataSource.deleteAllMessages()
        messageHistoryLocalDataSource.deleteAll()
    }
}
