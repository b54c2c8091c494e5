/*
 * Carries one message with its app, user, category, tag, importance flag and creation date for a
 * Moshi-generated adapter; id defaults to 0.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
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
