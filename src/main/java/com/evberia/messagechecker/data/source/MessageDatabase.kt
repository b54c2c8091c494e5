package com.evberia.messagechecker.data.source

import androidx.room.RoomDatabase
import app.aisummary.AiSummaryCategoryDao
import app.auth.AuthAppDao
import history.HistoryDao
import app.message.MessageActions
import app.history.MessageHistoryDao
import app.notificationfilter.NotificationFilterDao
import app.summary.AiSummaryMessageDao

/**
 * Each DAO is exposed through an abstract accessor that the concrete database supplies, so a new
 * DAO needs an accessor here.
 */
abstract class MessageDatabase : RoomDatabase() {
    abstract val aiSummaryCategoryDao: AiSummaryCategoryDao

    abstract val aiSummaryMessageDao: AiSummaryMessageDao

    abstract val authAppDao: AuthAppDao

    abstract val messageHistoryDao: MessageHistoryDao

    abstract val historyDao: HistoryDao

    abstract val notificationFilterDao: NotificationFilterDao

    abstract val messageActions: MessageActions

    /** The search-history DAO under the name MessageModule reads. */
    val ratingHistoryDao: HistoryDao get() = historyDao

    /** The notification-filter DAO under the name MessageModule reads. */
    val summaryHistoryDao: NotificationFilterDao get() = notificationFilterDao

    /** The UserMessage DAO under the name MessageModule reads. */
    val messageSearchHistoryDao: MessageActions get() = messageActions

    /**
     * Empties every table in one transaction, then checkpoints the WAL and vacuums so the freed
     * pages leave the file.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    private companion object {
        // The tables MessageDatabase_Impl creates.
        val TABLES = listOf(
            "MessageHistory", "SearchHistory", "UserMessage", "AuthApp", "MessageSearchHistory",
            "NotificationFilter", "AiSummaryMessage", "AiSummaryCategory",
        )
    }
}
