package com.evberia.messagechecker.data.source

import app.aisummary.AiSummaryCategoryDao
import app.auth.AuthAppDao
import history.HistoryDao
import app.message.MessageActions
import app.history.MessageHistoryDao
import app.notificationfilter.NotificationFilterDao
import app.summary.AiSummaryMessageDao
import v5.s_2

/**
 * Each DAO is exposed through an abstract accessor that the concrete database supplies, so a new
 * DAO needs an accessor here.
 */
abstract class MessageDatabase : s_2() {
    abstract fun aiSummaryCategoryDao(): AiSummaryCategoryDao

    abstract fun aiSummaryMessageDao(): AiSummaryMessageDao

    abstract fun authAppDao(): AuthAppDao

    abstract fun messageHistoryDao(): MessageHistoryDao

    abstract fun historyDao(): HistoryDao

    abstract fun notificationFilterDao(): NotificationFilterDao

    abstract fun messageActions(): MessageActions
}
