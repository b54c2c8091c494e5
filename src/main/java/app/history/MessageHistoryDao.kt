package app.history

import androidx.paging.PagingSource
import com.evberia.messagechecker.data.table.MessageHistory

/**
 * Only deleteExpired has a body here; every other member must be supplied by the implementation.
 */
interface MessageHistoryDao {
    suspend fun getLatest(now: Long): MessageHistory?

    fun observeByAddress(address: String, timestamp: Long): PagingSource<Int, MessageHistory>

    /**
     * The first argument receives a LIKE pattern from MessageHistoryLocalDataSource: either the
     * keyword wrapped in %, or an empty string.
     */
    fun observeByKeyword(address: String, timestamp: Long): PagingSource<Int, MessageHistory>

    suspend fun getMessagesSince(since: Long): MessageHistory?

    suspend fun loadFiltered(limit: Int, keyword: String, start: Long, end: Long): List<MessageHistory>

    suspend fun deleteById(id: Long): MessageHistory?

    suspend fun insert(message: MessageHistory): Long

    suspend fun deleteOlderThan(timestamp: Long)

    suspend fun deleteByNumber(number: String): MessageHistory?

    suspend fun loadPagedHistory(address: String, cutoffTime: Long, excludeId: Int): List<MessageHistory>

    /**
     * keyword arrives here already wrapped in % by the data source.
     */
    fun observeSearch(outgoing: Boolean, keyword: String, start: Long, end: Long): PagingSource<Int, MessageHistory>

    // Removes expired entries in two steps.
    suspend fun deleteExpired(timestamp: Long) {
        // Both steps use the same cutoff, in this order; if purgeBefore throws, clearOld does not
        // run.
        purgeBefore(timestamp)
        clearOld(timestamp)
    }

    fun observeByPackage(address: String, keyword: String, start: Long, end: Long): PagingSource<Int, MessageHistory>

    suspend fun loadPagedBySender(address: String, excludeId: Int, cutoffTime: Long): List<MessageHistory>

    suspend fun countAfter(timestamp: Long): Int

    suspend fun deleteAll()

    suspend fun deleteByText(textContent: String)

    suspend fun deleteByAddress(address: String)

    fun observeByType(type: Int, timestamp: Long): PagingSource<Int, MessageHistory>

    suspend fun deleteStale(timestamp: Long, ids: List<Long>): Int

    suspend fun deleteIds(ids: List<Long>)

    suspend fun searchMessages(number: String, text: String, outgoing: Boolean, timestamp: Long): List<MessageHistory>

    suspend fun purgeBefore(timestamp: Long)

    suspend fun clearOld(timestamp: Long)
}
