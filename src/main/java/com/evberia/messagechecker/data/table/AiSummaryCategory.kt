/*
 * Holds one category and subcategory pair with its order index and enabled flag; id defaults to 0.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiSummaryCategory(
    var id: Long = 0L,
    var orderIndex: Int,
    val category: String,
    val subcategory: String,
    var enable: Boolean,
)
