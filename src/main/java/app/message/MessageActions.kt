package app.message

import com.evberia.messagechecker.data.table.UserMessage
import n5.m0_2

/**
 * All message-related actions in one place.
 *
 * [markRead] is a default method: it calls [addSender], [removeSender]
 * and [removeKeyword] in that order.
 */
interface MessageActions {
    // Mark / read
    suspend fun updateSender(sender: String)
    suspend fun setFlag(sender: String, flag: Boolean)
    /**
     * Overriding this replaces the whole sequence. The sender string is passed unchanged as the
     * keyword to removeKeyword. Each call completes before the next starts, so an exception stops
     * the remaining steps.
     */
    suspend fun markRead(sender: String) {
        addSender(sender)
        removeSender(sender)
        removeKeyword(sender)
    }

    // Delete / clean
    suspend fun removeSender(sender: String)
    suspend fun removeKeyword(keyword: String)
    suspend fun deleteBySender(sender: String)

    // Search
    fun observeByNameFiltered(flag: Boolean, name: String, from: Long, to: Long): m0_2<Int, UserMessage>
    fun observeByPackage(packageName: String, name: String, from: Long, to: Long): m0_2<Int, UserMessage>
    fun observeKeyword(keyword: String): m0_2<Int, UserMessage>

    // Reading / listing page
    suspend fun loadPage(unreadOnly: Boolean, limit: Int)
    suspend fun loadAll()

    // Counters / stats
    fun observeCount(packageName: String, keyword: String): m0_2<Int, UserMessage>
    fun observeById(id: Int): m0_2<Int, UserMessage>
    fun observeRange(id: Int, from: Long, to: Long): m0_2<Int, UserMessage>
    fun countSince(id: Int, startTimestamp: Long): Int

    // Senders
    suspend fun addSender(sender: String)
    suspend fun removeByName(name: String)
    suspend fun loadSenderStatus(name: String)

    // Data / history
    suspend fun deleteBefore(timestamp: Long)
    suspend fun deleteOlder(days: Int)

    suspend fun deleteByKeyword(raw: String)
    suspend fun deleteByThread(raw: String)
    suspend fun deleteByIds(timestamp: Long, idList: List<Int>)
    suspend fun deleteByNumber(packageName: String, number: Int)

    suspend fun clearAll()
    suspend fun clearHistory()

    suspend fun saveMessage(message: UserMessage)
}
