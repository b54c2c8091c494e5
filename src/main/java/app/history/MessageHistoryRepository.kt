package app.history

import androidx.paging.PagingSource
import com.evberia.messagechecker.data.table.MessageHistory
import keystore.TimeProvider
import keystore.TimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.RemoteDataSource

/**
 * Local reads, inserts and deletes go through MessageHistoryLocalDataSource. Uploads, reports,
 * fetches and remote deletes go to RemoteDataSource, with arguments passed through unchanged.
 */
class MessageHistoryRepository(
    private val localDataSource: MessageHistoryLocalDataSource,
    private val remoteDataSource: RemoteDataSource
) {

    /**
     * The default is evaluated at each call, so omitting exposureTime uses the current time at
     * that moment, not the time of construction.
     */
    fun observeByAddress(address: String, exposureTime: Long = TimeProvider.now()): PagingSource<Int, MessageHistory> =
        localDataSource.observeByAddress(address, exposureTime)

    fun observeByKeyword(keyword: String, duplicateWindow: Long = TimeProvider.now()): PagingSource<Int, MessageHistory> =
        localDataSource.observeByKeyword(keyword, duplicateWindow)

    /**
     * This is a cold flow: each collection runs one query, emits its result (possibly null) and
     * completes. Later inserts are not re-emitted.
     */
    fun observeLatest(linkedDevice: Long): Flow<MessageHistory?> = flow {
        emit(localDataSource.getMessagesSince(linkedDevice))
    }

    suspend fun getMessagesSince(since: Long): MessageHistory? =
        localDataSource.getMessagesSince(since)

    fun observeByType(type: Int, timestamp: Long): PagingSource<Int, MessageHistory> =
        localDataSource.observeByType(type, timestamp)

    /**
     * The default empty packageName is forwarded as ""; only keyword gets wrapped in % further
     * down.
     */
    fun observeByPackage(packageName: String = "", keyword: String, start: Long, end: Long = TimeProvider.now()): PagingSource<Int, MessageHistory> =
        localDataSource.observeByPackage(packageName, keyword, start, end)

    /**
     * toTimestamp defaults to the call time, so the range ends now unless a value is given.
     */
    fun observeSearch(outgoing: Boolean, keyword: String, fromTimestamp: Long, toTimestamp: Long = TimeProvider.now()): PagingSource<Int, MessageHistory> =
        localDataSource.observeSearch(outgoing, keyword, fromTimestamp, toTimestamp)

    suspend fun insert(message: MessageHistory): Long = localDataSource.insert(message)

    suspend fun getLatest(now: Long = TimeProvider.now()): MessageHistory? = localDataSource.getLatest(now)

    suspend fun deleteById(id: Long) = localDataSource.deleteById(id)

    suspend fun loadPagedHistory(address: String, cutoffTime: Long, excludeId: Int): List<MessageHistory>
        = localDataSource.loadPagedHistory(address, cutoffTime, excludeId)

    suspend fun searchMessages(
        number: String,
        text: String,
        outgoing: Boolean,
        timestamp: Long = TimeProvider.now()
    ): List<MessageHistory> = localDataSource.searchMessages(number, text, outgoing, timestamp)

    /**
     * Runs purgeBefore, then clearOld, with the same cutoff.
     */
    suspend fun deleteExpired(before: Long) = localDataSource.deleteExpired(before)

    suspend fun uploadList(list: List<String>, pageNumber: String, debugMode: String)
        = remoteDataSource.uploadList(list, pageNumber, debugMode)

    suspend fun loadPagedBySender(address: String, excludeId: Int, cutoffTime: Long): List<MessageHistory>
        = localDataSource.loadPagedBySender(address, excludeId, cutoffTime)

    suspend fun loadFiltered(limit: Int, keyword: String, start: Long, end: Long): List<MessageHistory>
        = localDataSource.loadFiltered(limit, keyword, start, end)

    /**
     * This default comes from TimeUtils.getTime(), not TimeProvider.now() like the other defaults
     * here.
     */
    suspend fun countAfter(threshold: Long = TimeUtils.getTime()): Int = localDataSource.countAfter(threshold)

    suspend fun deleteRemote(id: String, nameTag: String)
        = remoteDataSource.deleteRemote(id, nameTag)

    suspend fun fetchRemote(id: String, ruleId: String)
        = remoteDataSource.fetchRemote(id, ruleId)

    suspend fun uploadReport(packageName: String, email: String, appLanguage: String)
        = remoteDataSource.uploadReport(packageName, email, appLanguage)

    suspend fun reportRemote(
        id: String,
        name: String,
        contact: String,
        message: String,
        attachmentName: String,
        sentId: String
    ) = remoteDataSource.reportRemote(id, name, contact, message, attachmentName, sentId)

    suspend fun deleteOlderThan(time: Long) = localDataSource.deleteOlderThan(time)

    suspend fun deleteByNumber(address: String) = localDataSource.deleteByNumber(address)

    suspend fun deleteStale(timestamp: Long, excludeList: List<Long>) = localDataSource.deleteStale(timestamp, excludeList)

}
