package com.evberia.messagechecker.data.table

import gj.g_2
import java.util.Date

/**
 * Only id has a default. Every other field must be present when parsed.
 */
@g_2(generateAdapter = true)
data class AiSummaryMessage(
    var id: Long = 0L,
    val userId: String,
    val messageId: Long,
    val appPackage: String,
    val appName: String,
    val message: String,
    val isImportant: Boolean,
    val category: String,
    val tag: String,
    val createdAt: Date,
)
