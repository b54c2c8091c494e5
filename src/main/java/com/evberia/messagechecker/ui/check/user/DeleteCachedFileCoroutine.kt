/*
 * Deletes the repository history tied to a message, then removes the message's picture file from
 * disk if it has one.
 */
package com.evberia.messagechecker.ui.check.user

import com.evberia.messagechecker.data.table.MessageHistory
import kotlinx.coroutines.delay
import java.io.File

suspend fun CheckUserViewModel.deleteCachedFileCoroutine(message:MessageHistory) {
    val model = this
    // The repository deletion by history id always runs, even when there is no picture.
    model.repository.deleteOlderThan(message.historyId)
    delay(300)

    message.pictureId.let { pictureId ->
        if (pictureId.isNotEmpty()) {
            File(model.fileUseCase.getFilePath(pictureId)).let { target ->
                when (target.exists()) {
                    true -> target
                    else -> null
                }
            }?.delete()
        }
    }

}
