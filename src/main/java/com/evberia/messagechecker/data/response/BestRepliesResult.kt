/*
 * Response carrying a claim and its replies, parsed by a Moshi-generated adapter, and empty by
 * default.
 */
package com.evberia.messagechecker.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BestRepliesResult(
    val claim: String = "no_data",
    val replies: List<Reply> = arrayListOf()
) {
    /**
     * Case-insensitive, so "NO_SEARCH" also counts as empty; replies are not checked.
     */
    fun isEmptyResult(): Boolean {
        return claim.equals("no_data", ignoreCase = true)
                || claim.equals("no_search", ignoreCase = true)
    }
}
