package util

import app.history.MessageHistoryRepository

/**
 * Messages are kept for MessageHistoryRepository.KEEP_MILLIS; older ones (and their pictures)
 * are gone.
 */
object DateBetweenBase {
    fun isExpired(time: Long): Boolean = time < MessageHistoryRepository.keptSince()
}
