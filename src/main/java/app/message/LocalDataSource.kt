package app.message

import androidx.paging.PagingSource
import app.risk.AppItem
import app.risk.UnreadInfo
import com.evberia.messagechecker.data.table.UserMessage

/**
 * Forwards every call to the UserMessage DAO, wrapping search keywords in % for a substring match.
 */
class LocalDataSource(private val messageActions: MessageActions) {

    suspend fun getUser(userId: String): UserMessage? = messageActions.getUser(userId)

    suspend fun saveMessage(message: UserMessage) = messageActions.saveMessage(message)

    suspend fun countUsers(): Int = messageActions.countUsers()

    suspend fun getUserIdsByPackage(packageName: String): List<String> = messageActions.getUserIdsByPackage(packageName)

    suspend fun setZenraRio(userId: String, enabled: Boolean) = messageActions.setZenraRio(userId, enabled)

    suspend fun setReplyMode(userId: String, replyMode: Int) = messageActions.setReplyMode(userId, replyMode)

    suspend fun markRead(userId: String) = messageActions.markRead(userId)

    suspend fun markRead(userIds: List<String>) = messageActions.markRead(userIds)

    suspend fun markAllRead() = messageActions.markAllRead()

    suspend fun getPictureIds(userId: String): List<String> = messageActions.getPictureIds(userId)

    suspend fun deleteUser(userId: String) = messageActions.deleteUser(userId)

    suspend fun countAutoReplied(mode: Int, since: Long): Int = messageActions.countAutoReplied(mode, since)

    suspend fun getUnreadCloseFriends(since: Long): List<UnreadInfo> = messageActions.getUnreadCloseFriends(since)

    suspend fun getModeUsers(mode: Int): List<AppItem> = messageActions.getModeUsers(mode)

    suspend fun getUsers(zenraRio: Boolean, limit: Int): List<AppItem> = messageActions.getUsers(zenraRio, limit)

    suspend fun getUsersByName(keyword: String): List<AppItem> = messageActions.getUsersByName(keyword)

    fun observeCloseFriendsByApp(keyword: String): PagingSource<Int, AppItem> =
        messageActions.observeCloseFriendsByApp("%$keyword%")

    fun observeByName(zenraRio: Boolean, keyword: String, until: Long, since: Long): PagingSource<Int, AppItem> =
        messageActions.observeByName(zenraRio, "%$keyword%", until, since)

    /**
     * keyword is wrapped in %, but packageName is not; an empty packageName searches every app.
     */
    fun observeByPackage(packageName: String, keyword: String, until: Long, since: Long): PagingSource<Int, AppItem> =
        messageActions.observeByPackage(packageName, "%$keyword%", until, since)

    fun observeAutoReplied(mode: Int, since: Long, until: Long): PagingSource<Int, AppItem> =
        messageActions.observeAutoReplied(mode, since, until)

    fun observeCloseFriends(): PagingSource<Int, AppItem> = messageActions.observeCloseFriends()

    fun observeRecent(limit: Int): PagingSource<Int, AppItem> = messageActions.observeRecent(limit)
}
