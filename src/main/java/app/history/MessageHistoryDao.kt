package app.history

import androidx.paging.PagingSource
import app.risk.AppItem
import app.risk.UnreadInfoByMessageId
import com.evberia.messagechecker.data.table.MessageHistory

/**
 * Only deleteOlderThan has a body here; every other member is supplied by MessageDaoImpl, whose SQL
 * decides what each one does.
 */
interface MessageHistoryDao {
    /** Deletes the rows created before createdBefore and returns how many went. */
    suspend fun getLatest(createdBefore: Long): Int

    /** address is a LIKE pattern on userId; null matches every sender. */
    fun observeByAddress(address: String?, since: Long): PagingSource<Int, MessageHistory>

    /**
     * Message search joined with its user and app, for the app package given (empty for all).
     * keyword is a LIKE pattern.
     */
    fun observeByKeyword(package_: String, keyword: String, until: Long, since: Long): PagingSource<Int, AppItem>

    /** The row with this id. */
    suspend fun getMessagesSince(messageId: Long): MessageHistory?

    suspend fun loadFiltered(mode: Int, address: String, since: Long, until: Long): List<MessageHistory>

    suspend fun deleteById(id: Long)

    suspend fun insert(history: MessageHistory): Long

    /** Deletes one message and its AI-summary rows together. */
    suspend fun deleteOlderThan(timestamp: Long) {
        // Both steps take the same message id, in one transaction.
        deleteById(timestamp)
        clearOld(timestamp)
    }

    /** The sender's newest auto-replied message. */
    suspend fun deleteByNumber(userId: String): MessageHistory?

    suspend fun loadPagedHistory(userId: String, beforeId: Long, pageSize: Int): List<MessageHistory>

    /**
     * keyword arrives here already wrapped in % by the data source.
     */
    fun observeSearch(zenraRioOnly: Boolean, keyword: String, until: Long, since: Long): PagingSource<Int, AppItem>

    /** Unpins the message with this id. */
    suspend fun deleteExpired(id: Long)

    /** Pinned messages; an empty keyword matches every message. */
    fun observePinned(keyword: String, since: Long): PagingSource<Int, AppItem>

    suspend fun loadPagedBySender(userId: String, pageSize: Int, since: Long): List<UnreadInfoByMessageId>

    suspend fun countAfter(since: Long): Int

    /** Marks every message read. */
    suspend fun deleteAll()

    /** Marks the sender's messages read. */
    suspend fun deleteByText(text: String)

    /** Marks the app's messages read. */
    suspend fun deleteByAddress(address: String)

    fun observeByType(autoReplyType: Int, since: Long): PagingSource<Int, MessageHistory>

    /** Counts the messages since then whose risk level is one of historyIds. */
    suspend fun deleteIdsBefore(since: Long, historyIds: List<String>): Int

    /** Marks the messages of these senders read. */
    suspend fun deleteIds(userIds: List<String>)

    /**
     * address is a LIKE pattern on userId (null for every sender); keyword arrives already wrapped
     * in %.
     */
    suspend fun searchMessages(address: String?, keyword: String, autoReplyOnly: Boolean, since: Long): List<MessageHistory>

    /** Picture ids of the messages created before createdBefore. */
    suspend fun getPictureIdsBefore(createdBefore: Long): List<String>

    /** Deletes the AI-summary rows of this message. */
    suspend fun clearOld(messageId: Long)
}
