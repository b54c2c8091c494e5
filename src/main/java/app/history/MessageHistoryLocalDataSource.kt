package app.history

import android.content.Context
import androidx.paging.PagingSource
import app.risk.AppItem
import app.risk.UnreadInfoByMessageId
import com.evberia.messagechecker.data.table.MessageHistory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Forwards every call to the DAO unchanged, except that it builds LIKE patterns from keyword or
 * text arguments.
 */
class MessageHistoryLocalDataSource(
    private val context: Context,
    private val messageHistoryDao: MessageHistoryDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun insert(message: MessageHistory): Long = messageHistoryDao.insert(message)

    /**
     * Deletes the messages created before createdBefore and returns how many went.
     */
    suspend fun getLatest(createdBefore: Long): Int = messageHistoryDao.getLatest(createdBefore)

    fun observeByAddress(address: String, exposureThreshold: Long): PagingSource<Int, MessageHistory>
        = messageHistoryDao.observeByAddress(address, exposureThreshold)

    /**
     * The pinned messages. searchMessages, observeSearch and observeByPackage wrap unconditionally,
     * turning an empty keyword into "%%". This method instead keeps an empty keyword as "", which
     * the query reads as no filter.
     */
    fun observeByKeyword(keyword: String, since: Long): PagingSource<Int, AppItem> {
        // Wrap the keyword for a LIKE match; an empty keyword stays empty.
        val query = if (keyword.isNotEmpty()) {
            "%$keyword%"
        } else {
            ""
        }
        return messageHistoryDao.observePinned(query, since)
    }

    suspend fun loadPagedHistory(userId: String, beforeId: Long, pageSize: Int): List<MessageHistory>
        = messageHistoryDao.loadPagedHistory(userId, beforeId, pageSize)

    /**
     * Only text becomes a pattern; userId goes to the DAO as given. For example, text "otp" is
     * sent as "%otp%".
     */
    suspend fun searchMessages(
        userId: String,
        text: String,
        autoReplyOnly: Boolean,
        since: Long
    ): List<MessageHistory> = messageHistoryDao.searchMessages(userId, "%$text%", autoReplyOnly, since)

    /**
     * The sender's distinct messages since then, at most pageSize of them.
     */
    suspend fun loadPagedBySender(userId: String, pageSize: Int, since: Long): List<UnreadInfoByMessageId>
        = messageHistoryDao.loadPagedBySender(userId, pageSize, since)

    suspend fun getMessagesSince(messageId: Long): MessageHistory?
        = messageHistoryDao.getMessagesSince(messageId)

    suspend fun countAfter(threshold: Long): Int = messageHistoryDao.countAfter(threshold)

    fun observeByType(type: Int, timestamp: Long): PagingSource<Int, MessageHistory>
        = messageHistoryDao.observeByType(type, timestamp)

    fun observeSearch(
        zenraRioOnly: Boolean,
        keyword: String,
        until: Long,
        since: Long
    ): PagingSource<Int, AppItem>
        = messageHistoryDao.observeSearch(zenraRioOnly, "%$keyword%", until, since)

    /**
     * The sender's messages of one auto-reply mode between since and until.
     */
    suspend fun loadFiltered(mode: Int, userId: String, since: Long, until: Long): List<MessageHistory>
        = messageHistoryDao.loadFiltered(mode, userId, since, until)

    /**
     * Unpins the message.
     */
    suspend fun deleteExpired(id: Long) = messageHistoryDao.deleteExpired(id)

    suspend fun deleteById(id: Long) = messageHistoryDao.deleteById(id)

    /**
     * keyword is wrapped in %, but packageName is not; an empty packageName searches every app.
     */
    fun observeByPackage(packageName: String, keyword: String, until: Long, since: Long): PagingSource<Int, AppItem>
        = messageHistoryDao.observeByKeyword(packageName, "%$keyword%", until, since)

    suspend fun deleteIdsBefore(since: Long, riskLevels: List<String>): Int = messageHistoryDao.deleteIdsBefore(since, riskLevels)

    suspend fun deleteIds(userIds: List<String>) = messageHistoryDao.deleteIds(userIds)

    suspend fun deleteAll() = messageHistoryDao.deleteAll()

    suspend fun deleteOlderThan(id: Long) = messageHistoryDao.deleteOlderThan(id)

    suspend fun deleteByText(text: String) = messageHistoryDao.deleteByText(text)
    suspend fun deleteByNumber(address: String) = messageHistoryDao.deleteByNumber(address)
    suspend fun deleteByAddress(address: String) = messageHistoryDao.deleteByAddress(address)

    suspend fun getPictureIdsBefore(createdBefore: Long): List<String> = messageHistoryDao.getPictureIdsBefore(createdBefore)
}
