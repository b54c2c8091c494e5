/*
 * Cleans up message history in two steps: it deletes the picture files behind expired attachments,
 * then asks the repository to drop its oldest messages. doWork runs them in that order and returns
 * success once both return.
 */
package com.evberia.messagechecker.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import app.core.PictureStorage
import app.history.MessageHistoryRepository
import java.io.File
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class DeleteExpiredMessageWorker @AssistedInject constructor(
    @Assisted private val ctx: Context,
    @Assisted params: WorkerParameters,
    private val messageHistoryRepository: MessageHistoryRepository,
    private val fileUseCase: PictureStorage
) : CoroutineWorker(
    ctx,
    params
) {

    companion object {}

    override suspend fun doWork(): Result {
        deleteExpiredMessages()
        trimMessageHistory()
        return Result.success()
    }

    private suspend fun deleteExpiredMessages() {
        // Each stored path is resolved through PictureStorage.getPicturePath before a File is
        // built. Only files that exist are deleted, and the result of delete is ignored.
        val expiredPaths = messageHistoryRepository.getExpiredAttachmentPaths()
        // The try wraps the whole loop, so one exception stops the remaining deletions. The error
        // is printed and the work goes on to trimming.
        try {
            expiredPaths.forEach { path ->
                File(fileUseCase.getPicturePath(path)).takeIf { it.exists() }?.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun trimMessageHistory() {
        messageHistoryRepository.deleteOldestMessages()
    }
}
