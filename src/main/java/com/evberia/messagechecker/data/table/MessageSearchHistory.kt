/*
 * Holds a searched message text plus a creation time, with equality, hashing and toString using
 * only the message.
 */
package com.evberia.messagechecker.data.table

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class MessageSearchHistory (
    val message: String
) {
    /**
     * Defaults to construction time; the adapter replaces it only when the JSON carries createdAt.
     */
    var createdAt: Date = Date()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageSearchHistory) return false
        if (message != other.message) return false
        return true
    }
    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "MessageSearchHistory(message=$message)"
    }
}
