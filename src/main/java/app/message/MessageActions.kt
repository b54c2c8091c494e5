package app.message

import androidx.paging.PagingSource
import app.risk.AppItem
import app.risk.UnreadInfo
import com.evberia.messagechecker.data.table.UserMessage

/**
 * The UserMessage table: one row per sender, holding the latest message, the unread count, the
 * close-friend flag (isZenraRio) and the auto-reply mode mask (replyMode).
 *
 * The AppItem lists join each sender with its app (AuthApp) and its latest message
 * (MessageHistory row messageId); senders whose app is not in AuthApp are left out. keyword
 * arguments are LIKE patterns.
 */
interface MessageActions {
    suspend fun getUser(userId: String): UserMessage?

    /** Inserts the sender, or replaces the row with the same userId. */
    suspend fun saveMessage(message: UserMessage)

    suspend fun countUsers(): Int

    suspend fun getUserIdsByPackage(packageName: String): List<String>

    suspend fun setZenraRio(userId: String, enabled: Boolean)

    suspend fun setReplyMode(userId: String, replyMode: Int)

    /** Clears the unread count and the unsafe flag. */
    suspend fun markRead(userId: String)

    suspend fun markRead(userIds: List<String>)

    suspend fun markAllRead()

    /** Picture ids of the sender's messages. */
    suspend fun getPictureIds(userId: String): List<String>

    /** Deletes the sender with its messages and summary rows, in one transaction. */
    suspend fun deleteUser(userId: String)

    /** The auto-replies of one mode sent since then. */
    suspend fun countAutoReplied(mode: Int, since: Long): Int

    /** Close friends with unread messages who wrote since then, with their icon path. */
    suspend fun getUnreadCloseFriends(since: Long): List<UnreadInfo>

    /** Senders whose replyMode mask holds the mode's bit. */
    suspend fun getModeUsers(mode: Int): List<AppItem>

    /** The latest senders whose close-friend flag equals zenraRio; a negative limit means all. */
    suspend fun getUsers(zenraRio: Boolean, limit: Int): List<AppItem>

    /** The latest senders named like keyword; "" gives every sender. */
    suspend fun getUsersByName(keyword: String): List<AppItem>

    /** Close friends in apps whose name matches keyword. */
    fun observeCloseFriendsByApp(keyword: String): PagingSource<Int, AppItem>

    /** Senders named like keyword whose close-friend flag equals zenraRio, updated in [since, until]. */
    fun observeByName(zenraRio: Boolean, keyword: String, until: Long, since: Long): PagingSource<Int, AppItem>

    /** Senders named like keyword in that app (every app for ""), updated in [since, until]. */
    fun observeByPackage(packageName: String, keyword: String, until: Long, since: Long): PagingSource<Int, AppItem>

    /** Senders that got an auto-reply of that mode in [since, until]. */
    fun observeAutoReplied(mode: Int, since: Long, until: Long): PagingSource<Int, AppItem>

    fun observeCloseFriends(): PagingSource<Int, AppItem>

    /** The limit most recently updated senders. */
    fun observeRecent(limit: Int): PagingSource<Int, AppItem>
}
