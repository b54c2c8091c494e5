package app.history

import android.content.Context
import androidx.paging.PagingSource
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

    suspend fun getLatest(now: Long): MessageHistory? = messageHistoryDao.getLatest(now)

    fun observeByAddress(address: String, exposureThreshold: Long): PagingSource<Int, MessageHistory>
        = messageHistoryDao.observeByAddress(address, exposureThreshold)

    /**
     * searchMessages, observeSearch and observeByPackage wrap unconditionally, turning an empty
     * keyword into "%%". This method instead keeps an empty keyword as "".
     */
    fun observeByKeyword(keyword: String, duplicateThreshold: Long): PagingSource<Int, MessageHistory> {
        // Wrap the keyword for a LIKE match; an empty keyword stays empty.
        val query = if (keyword.isNotEmpty()) {
            "%$keyword%"
        } else {
            ""
        }
        return messageHistoryDao.observeByKeyword(query, duplicateThreshold)
    }

    suspend fun loadPagedHistory(address: String, cutoffTime: Long, excludeId: Int): List<MessageHistory>
        = messageHistoryDao.loadPagedHistory(address, cutoffTime, excludeId)

    /**
     * Only text becomes a pattern; number goes to the DAO as given. For example, text "otp" is
     * sent as "%otp%".
     */
    suspend fun searchMessages(
        number: String,
        text: String,
        outgoing: Boolean,
        timeWindow: Long
    ): List<MessageHistory> = messageHistoryDao.searchMessages(number, "%$text%", outgoing, timeWindow)

    /**
     * The argument order is (excludeId, cutoffTime), the reverse of loadPagedHistory.
     */
    suspend fun loadPagedBySender(address: String, excludeId: Int, cutoffTime: Long): List<MessageHistory>
        = messageHistoryDao.loadPagedBySender(address, excludeId, cutoffTime)

    suspend fun getMessagesSince(since: Long): MessageHistory?
        = messageHistoryDao.getMessagesSince(since)

    suspend fun countAfter(threshold: Long): Int = messageHistoryDao.countAfter(threshold)

    fun observeByType(type: Int, timestamp: Long): PagingSource<Int, MessageHistory>
        = messageHistoryDao.observeByType(type, timestamp)

    fun observeSearch(
        outgoing: Boolean,
        keyword: String,
        fromTimestamp: Long,
        toTimestamp: Long
    ): PagingSource<Int, MessageHistory>
        = messageHistoryDao.observeSearch(outgoing, "%$keyword%", fromTimestamp, toTimestamp)

    /**
     * keyword is passed through unwrapped, so callers must supply any % themselves.
     */
    suspend fun loadFiltered(limit: Int, keyword: String, start: Long, end: Long): List<MessageHistory>
        = messageHistoryDao.loadFiltered(limit, keyword, start, end)

    /**
     * Runs the DAO's default two-step delete: purgeBefore, then clearOld.
     */
    suspend fun deleteExpired(before: Long) = messageHistoryDao.deleteExpired(before)

    suspend fun deleteById(id: Long) = messageHistoryDao.deleteById(id)

    /**
     * keyword is wrapped in %, but packageName is not.
     */
    fun observeByPackage(packageName: String, keyword: String, start: Long, end: Long): PagingSource<Int, MessageHistory>
        = messageHistoryDao.observeByPackage(packageName, "%$keyword%", start, end)

    suspend fun deleteStale(timestamp: Long, excludeList: List<Long>) = messageHistoryDao.deleteStale(timestamp, excludeList)

    suspend fun deleteIds(ids: List<Long>) = messageHistoryDao.deleteIds(ids)

    suspend fun deleteAll() = messageHistoryDao.deleteAll()

    suspend fun deleteOlderThan(time: Long) = messageHistoryDao.deleteOlderThan(time)

    suspend fun deleteByText(text: String) = messageHistoryDao.deleteByText(text)
    suspend fun deleteByNumber(address: String) = messageHistoryDao.deleteByNumber(address)
    suspend fun deleteByAddress(address: String) = messageHistoryDao.deleteByAddress(address)
}
