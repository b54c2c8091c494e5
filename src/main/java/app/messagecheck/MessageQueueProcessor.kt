package app.messagecheck

import app.notification2.NotificationData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Takes captured notifications one at a time, in the order they arrive, on the IO dispatcher, so
 * two messages of one conversation never update its stored entry at once.
 */
abstract class MessageQueueProcessor(private val ioDispatcher: CoroutineDispatcher) {
    private val mutex = Mutex()

    /**
     * Processes one notification of the app named [app]. A failure is logged and dropped, so the
     * next message still runs.
     */
    suspend fun process(data: NotificationData, app: String) {
        withContext(ioDispatcher) {
            mutex.withLock {
                try {
                    processMessage(data, app)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLogger.error("processMessage failed for ${data.packageName}", e)
                }
            }
        }
    }

    protected abstract suspend fun processMessage(data: NotificationData, app: String)
}
