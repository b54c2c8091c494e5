package com.evberia.messagechecker.data.table

import gj.g_2

/**
 * Only id has a default, so only id may be absent when parsed.
 */
@g_2(generateAdapter = true)
data class AiSummaryCategory(
    var id: Long = 0L,
    var orderIndex: Int,
    val category: String,
    val subcategory: String,
    var enable: Boolean,
)
