package app.history

import androidx.paging.PagingSource
import app.risk.AppItem
import app.risk.UnreadInfoByMessageId
import com.evberia.messagechecker.data.table.MessageHistory
import keystore.TimeProvider
import keystore.TimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.RemoteDataSource
import java.util.concurrent.TimeUnit

/**
 * Local reads, inserts and deletes go through MessageHistoryLocalDataSource. Uploads, reports,
 * fetches and remote deletes go to RemoteDataSource, with arguments passed through unchanged.
 */
class MessageHistoryRepository(
    private val localDataSource: MessageHistoryLocalDataSource,
    private val remoteDataSource: RemoteDataSource
) {

    /**
     * The default is evaluated at each call, so omitting since starts the kept window at that
     * moment's cutoff.
     */
    fun observeByAddress(address: String, since: Long = keptSince()): PagingSource<Int, MessageHistory> =
        localDataSource.observeByAddress(address, since)

    /**
     * The pinned messages, most recently pinned first.
     */
    fun pagingByKeyword(keyword: String, since: Long = keptSince()): PagingSource<Int, AppItem> =
        localDataSource.observeByKeyword(keyword, since)

    /**
     * This is a cold flow: each collection runs one query, emits its result (possibly null) and
     * completes. Later inserts are not re-emitted.
     */
    fun observeLatest(linkedDevice: Long): Flow<MessageHistory?> = flow {
        emit(localDataSource.getMessagesSince(linkedDevice))
    }

    suspend fun getMessagesSince(historyId: Long): MessageHistory? =
        localDataSource.getMessagesSince(historyId)

    fun observeByType(type: Int, timestamp: Long): PagingSource<Int, MessageHistory> =
        localDataSource.observeByType(type, timestamp)

    /**
     * The default empty packageName is forwarded as "" and searches every app; only keyword gets
     * wrapped in % further down.
     */
    fun observeByPackage(packageName: String = "", keyword: String, until: Long, since: Long = keptSince()): PagingSource<Int, AppItem> =
        localDataSource.observeByPackage(packageName, keyword, until, since)

    /**
     * Searches the messages of the users whose isZenraRio equals zenraRioOnly.
     */
    fun observeSearch(zenraRioOnly: Boolean, keyword: String, until: Long, since: Long = keptSince()): PagingSource<Int, AppItem> =
        localDataSource.observeSearch(zenraRioOnly, keyword, until, since)

    suspend fun insert(message: MessageHistory): Long = localDataSource.insert(message)

    /**
     * Deletes the messages created before createdBefore and returns how many went.
     */
    suspend fun getLatest(createdBefore: Long): Int = localDataSource.getLatest(createdBefore)

    suspend fun deleteById(id: Long) = localDataSource.deleteById(id)

    suspend fun loadPagedHistory(userId: String, beforeId: Long, pageSize: Int): List<MessageHistory>
        = localDataSource.loadPagedHistory(userId, beforeId, pageSize)

    suspend fun searchMessages(
        userId: String,
        text: String,
        autoReplyOnly: Boolean,
        since: Long = keptSince()
    ): List<MessageHistory> = localDataSource.searchMessages(userId, text, autoReplyOnly, since)

    /**
     * Unpins the message.
     */
    suspend fun deleteExpired(id: Long) = localDataSource.deleteExpired(id)

    suspend fun uploadList(list: List<String>, pageNumber: String, debugMode: String)
        = remoteDataSource.uploadList(list, pageNumber, debugMode)

    suspend fun loadPagedBySender(userId: String, pageSize: Int, since: Long): List<UnreadInfoByMessageId>
        = localDataSource.loadPagedBySender(userId, pageSize, since)

    suspend fun loadFiltered(mode: Int, userId: String, since: Long, until: Long): List<MessageHistory>
        = localDataSource.loadFiltered(mode, userId, since, until)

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

    /**
     * Deletes the message and its AI-summary rows.
     */
    suspend fun deleteOlderThan(historyId: Long) = localDataSource.deleteOlderThan(historyId)

    suspend fun deleteByNumber(address: String) = localDataSource.deleteByNumber(address)

    /**
     * Counts the messages since then whose risk level is one of riskLevels.
     */
    suspend fun deleteIdsBefore(since: Long, riskLevels: List<String>): Int = localDataSource.deleteIdsBefore(since, riskLevels)

    /**
     * The picture ids of the messages that have left the kept window.
     */
    suspend fun getExpiredAttachmentPaths(): List<String> = localDataSource.getPictureIdsBefore(keptSince())

    /**
     * Deletes the messages that have left the kept window, the same rows whose pictures
     * getExpiredAttachmentPaths lists.
     */
    suspend fun deleteOldestMessages(): Int = localDataSource.getLatest(keptSince())

    companion object {
        /** How long messages are kept. */
        val KEEP_MILLIS: Long = TimeUnit.DAYS.toMillis(30)

        /** The start of the kept window: messages created before it are expired. */
        fun keptSince(): Long = TimeProvider.now() - KEEP_MILLIS
    }
}
