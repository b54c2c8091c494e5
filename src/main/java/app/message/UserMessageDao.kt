package app.message

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.risk.AppItem
import app.risk.TypeConverters
import app.risk.UnreadInfo
import com.evberia.messagechecker.data.table.UserMessage
import java.util.Date
import java.util.concurrent.Callable

/**
 * Room implementation of MessageActions over the UserMessage table, built by
 * MessageDatabase_Impl. Writes run in a transaction on Room's transaction executor, reads on its
 * query executor, and the paging sources are invalidated when a table they read changes.
 */
class UserMessageDao(private val db: RoomDatabase) : MessageActions {

    private val converters = TypeConverters()

    override suspend fun getUser(userId: String): UserMessage? =
        read(RoomSQLiteQuery.acquire("SELECT * FROM UserMessage WHERE userId = ?", 1).apply {
            bindString(1, userId)
        }) { cursor -> if (cursor.moveToFirst()) toUserMessage(cursor) else null }

    override suspend fun saveMessage(message: UserMessage) {
        write(
            "INSERT OR REPLACE INTO `UserMessage` (`userId`,`app`,`packageName`,`chatId`,`name`,`message`," +
                "`messageId`,`userIconPath`,`hasUnsafeMessage`,`notReadCount`,`isZenraRio`,`replyMode`," +
                "`canReply`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        ) { statement ->
            statement.bindString(1, message.userId)
            statement.bindString(2, message.app)
            statement.bindString(3, message.packageName)
            message.chatId?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            statement.bindString(5, message.name)
            statement.bindString(6, message.message)
            statement.bindLong(7, message.messageId)
            statement.bindString(8, message.userIconPath)
            statement.bindLong(9, if (message.hasUnsafeMessage) 1L else 0L)
            statement.bindLong(10, message.notReadCount)
            statement.bindLong(11, if (message.isZenraRio) 1L else 0L)
            statement.bindLong(12, message.replyMode.toLong())
            statement.bindLong(13, if (message.canReply) 1L else 0L)
            statement.bindLong(14, message.updateAt.time)
        }
    }

    override suspend fun countUsers(): Int =
        read(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserMessage", 0)) { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }

    override suspend fun getUserIdsByPackage(packageName: String): List<String> =
        read(RoomSQLiteQuery.acquire("SELECT userId FROM UserMessage WHERE packageName = ?", 1).apply {
            bindString(1, packageName)
        }) { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }

    override suspend fun setZenraRio(userId: String, enabled: Boolean) {
        write("UPDATE UserMessage SET isZenraRio = ? WHERE userId = ?") { statement ->
            statement.bindLong(1, if (enabled) 1L else 0L)
            statement.bindString(2, userId)
        }
    }

    override suspend fun setReplyMode(userId: String, replyMode: Int) {
        write("UPDATE UserMessage SET replyMode = ? WHERE userId = ?") { statement ->
            statement.bindLong(1, replyMode.toLong())
            statement.bindString(2, userId)
        }
    }

    override suspend fun markRead(userId: String) {
        write("UPDATE UserMessage SET notReadCount = 0, hasUnsafeMessage = 0 WHERE userId = ?") { statement ->
            statement.bindString(1, userId)
        }
    }

    override suspend fun markRead(userIds: List<String>) {
        val placeholders = userIds.joinToString(",") { "?" }
        write("UPDATE UserMessage SET notReadCount = 0, hasUnsafeMessage = 0 WHERE userId IN ($placeholders)") { statement ->
            userIds.forEachIndexed { index, userId -> statement.bindString(index + 1, userId) }
        }
    }

    override suspend fun markAllRead() {
        write("UPDATE UserMessage SET notReadCount = 0, hasUnsafeMessage = 0") {}
    }

    override suspend fun getPictureIds(userId: String): List<String> =
        read(RoomSQLiteQuery.acquire("SELECT pictureId FROM MessageHistory WHERE userId = ? AND pictureId != ''", 1).apply {
            bindString(1, userId)
        }) { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }

    override suspend fun deleteUser(userId: String) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                listOf(
                    "DELETE FROM AiSummaryMessage WHERE userId = ?",
                    "DELETE FROM MessageHistory WHERE userId = ?",
                    "DELETE FROM UserMessage WHERE userId = ?",
                ).forEach { sql ->
                    db.compileStatement(sql).use { statement ->
                        statement.bindString(1, userId)
                        statement.executeUpdateDelete()
                    }
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    override suspend fun countAutoReplied(mode: Int, since: Long): Int =
        read(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM MessageHistory WHERE autoReplyType = ? AND created_at >= ?", 2).apply {
            bindLong(1, mode.toLong())
            bindLong(2, since)
        }) { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }

    override suspend fun getUnreadCloseFriends(since: Long): List<UnreadInfo> =
        read(RoomSQLiteQuery.acquire(
            "SELECT notReadCount, userIconPath FROM UserMessage WHERE isZenraRio = 1 AND notReadCount > 0 " +
                "AND updated_at >= ? ORDER BY updated_at DESC", 1
        ).apply { bindLong(1, since) }) { cursor ->
            buildList { while (cursor.moveToNext()) add(UnreadInfo(cursor.getInt(0), cursor.getString(1))) }
        }

    override suspend fun getModeUsers(mode: Int): List<AppItem> =
        read(RoomSQLiteQuery.acquire("$APP_ITEMS WHERE (um.replyMode & ?) != 0 ORDER BY um.updated_at DESC", 1).apply {
            bindLong(1, mode.toLong())
        }) { cursor -> toAppItems(cursor) }

    override suspend fun getUsers(zenraRio: Boolean, limit: Int): List<AppItem> =
        read(RoomSQLiteQuery.acquire("$APP_ITEMS WHERE um.isZenraRio = ? ORDER BY um.updated_at DESC LIMIT ?", 2).apply {
            bindLong(1, if (zenraRio) 1L else 0L)
            bindLong(2, limit.toLong())
        }) { cursor -> toAppItems(cursor) }

    override suspend fun getUsersByName(keyword: String): List<AppItem> =
        read(RoomSQLiteQuery.acquire("$APP_ITEMS WHERE (? = '' OR um.name LIKE ?) ORDER BY um.updated_at DESC", 2).apply {
            bindString(1, keyword)
            bindString(2, keyword)
        }) { cursor -> toAppItems(cursor) }

    override fun observeCloseFriendsByApp(keyword: String): PagingSource<Int, AppItem> =
        pagingSource(RoomSQLiteQuery.acquire("$APP_ITEMS WHERE um.isZenraRio = 1 AND aa.appName LIKE ? ORDER BY um.updated_at DESC", 1).apply {
            bindString(1, keyword)
        })

    override fun observeByName(zenraRio: Boolean, keyword: String, until: Long, since: Long): PagingSource<Int, AppItem> =
        pagingSource(RoomSQLiteQuery.acquire(
            "$APP_ITEMS WHERE um.isZenraRio = ? AND um.name LIKE ? AND um.updated_at >= ? AND um.updated_at <= ? " +
                "ORDER BY um.updated_at DESC", 4
        ).apply {
            bindLong(1, if (zenraRio) 1L else 0L)
            bindString(2, keyword)
            bindLong(3, since)
            bindLong(4, until)
        })

    override fun observeByPackage(packageName: String, keyword: String, until: Long, since: Long): PagingSource<Int, AppItem> =
        pagingSource(RoomSQLiteQuery.acquire(
            "$APP_ITEMS WHERE (? = '' OR um.packageName = ?) AND um.name LIKE ? AND um.updated_at >= ? " +
                "AND um.updated_at <= ? ORDER BY um.updated_at DESC", 5
        ).apply {
            bindString(1, packageName)
            bindString(2, packageName)
            bindString(3, keyword)
            bindLong(4, since)
            bindLong(5, until)
        })

    override fun observeAutoReplied(mode: Int, since: Long, until: Long): PagingSource<Int, AppItem> =
        pagingSource(RoomSQLiteQuery.acquire(
            "$APP_ITEMS WHERE EXISTS (SELECT 1 FROM MessageHistory h WHERE h.userId = um.userId " +
                "AND h.autoReplyType = ? AND h.created_at >= ? AND h.created_at <= ?) ORDER BY um.updated_at DESC", 3
        ).apply {
            bindLong(1, mode.toLong())
            bindLong(2, since)
            bindLong(3, until)
        })

    override fun observeCloseFriends(): PagingSource<Int, AppItem> =
        pagingSource(RoomSQLiteQuery.acquire("$APP_ITEMS WHERE um.isZenraRio = 1 ORDER BY um.updated_at DESC", 0))

    override fun observeRecent(limit: Int): PagingSource<Int, AppItem> =
        pagingSource(RoomSQLiteQuery.acquire("$APP_ITEMS ORDER BY um.updated_at DESC LIMIT ?", 1).apply {
            bindLong(1, limit.toLong())
        })

    /** Runs one statement in a transaction on Room's transaction executor. */
    private suspend fun write(sql: String, bind: (SupportSQLiteStatement) -> Unit) {
        CoroutinesRoom.execute(db, true, Callable {
            db.compileStatement(sql).use { statement ->
                bind(statement)
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    /** Runs the query on Room's query executor; the cursor and the query are released afterwards. */
    private suspend fun <T> read(statement: RoomSQLiteQuery, map: (Cursor) -> T): T {
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(db, false, cancellationSignal, Callable {
            try {
                query(db, statement, false, cancellationSignal).use(map)
            } finally {
                statement.release()
            }
        })
    }

    private fun pagingSource(statement: RoomSQLiteQuery): PagingSource<Int, AppItem> =
        object : LimitOffsetPagingSource<AppItem>(statement, db, "UserMessage", "AuthApp", "MessageHistory") {
            override fun convertRows(cursor: Cursor): List<AppItem> = toAppItems(cursor)
        }

    private fun toUserMessage(cursor: Cursor): UserMessage {
        fun index(name: String) = getColumnIndexOrThrow(cursor, name)
        val chatIdIndex = index("chatId")
        return UserMessage(
            userId = cursor.getString(index("userId")),
            app = cursor.getString(index("app")),
            packageName = cursor.getString(index("packageName")),
            chatId = if (cursor.isNull(chatIdIndex)) null else cursor.getString(chatIdIndex),
            name = cursor.getString(index("name")),
            message = cursor.getString(index("message")),
            messageId = cursor.getLong(index("messageId")),
            userIconPath = cursor.getString(index("userIconPath")),
            hasUnsafeMessage = cursor.getInt(index("hasUnsafeMessage")) != 0,
            notReadCount = cursor.getLong(index("notReadCount")),
            isZenraRio = cursor.getInt(index("isZenraRio")) != 0,
            replyMode = cursor.getInt(index("replyMode")),
            canReply = cursor.getInt(index("canReply")) != 0,
        ).apply {
            updateAt = Date(cursor.getLong(index("updated_at")))
        }
    }

    // Columns by position, in the order APP_ITEMS selects them.
    private fun toAppItems(cursor: Cursor): List<AppItem> = buildList {
        while (cursor.moveToNext()) {
            add(
                AppItem(
                    cursor.getLong(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getLong(4),
                    cursor.getInt(5) != 0,
                    cursor.getStringOrNull(6),
                    cursor.getStringOrNull(7),
                    cursor.getStringOrNull(8),
                    if (cursor.isNull(11)) null else cursor.getLong(11),
                    cursor.getStringOrNull(12),
                    if (cursor.isNull(13)) null else cursor.getLong(13),
                    converters.jsonToUrlRiskLevel(cursor.getStringOrNull(14)),
                    converters.stringToMessageShowInfo(cursor.getStringOrNull(15)),
                    cursor.getInt(16) != 0,
                    cursor.getInt(9) != 0,
                    cursor.getStringOrNull(17),
                    cursor.getInt(10),
                )
            )
        }
    }

    private fun Cursor.getStringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)

    companion object {
        /** The sender with its app and latest message, in the column order AppItem takes. */
        private const val APP_ITEMS =
            "SELECT aa.id, aa.appName, aa.appPackage, aa.appIconFilePath, " +
                "um.notReadCount, um.hasUnsafeMessage, um.userId, um.name as userName, um.userIconPath, um.isZenraRio, um.replyMode, " +
                "mh.id as messageId, mh.message, mh.created_at as msgCreateTime, " +
                "mh.url_risk_levels as urlRiskLevels, mh.messageShowInfo, mh.isPin, mh.pictureId " +
                "FROM UserMessage um " +
                "INNER JOIN AuthApp aa ON aa.appPackage = um.packageName " +
                "LEFT JOIN MessageHistory mh ON mh.id = um.messageId"

        /** No type converters are needed from outside: dates and JSON go through TypeConverters here. */
        @JvmStatic
        fun emptyUserList(): List<Class<*>> = emptyList()
    }
}
