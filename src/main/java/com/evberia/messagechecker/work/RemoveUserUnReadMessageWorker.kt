package com.evberia.messagechecker.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.message.MessageRepository
import dagger.Binds
import dagger.Module
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * Clears the unread marks of one sender (the user id in the input data) once the conversation
 * page has shown it. CheckUserViewModel enqueues it as unique work, one run after another.
 */
@HiltWorker
class RemoveUserUnReadMessageWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val userMessageRepository: MessageRepository,
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val userId = inputData.getString(EXTRA_USER_ID) ?: return Result.failure()
        userMessageRepository.markRead(userId)
        return Result.success()
    }

    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
    }
}

@AssistedFactory
interface RemoveUserUnReadMessageWorkerFactory : WorkerAssistedFactory<RemoveUserUnReadMessageWorker>

@Module
@InstallIn(SingletonComponent::class)
interface RemoveUserUnReadMessageWorkerBinding {
    @Binds @IntoMap @StringKey("com.evberia.messagechecker.work.RemoveUserUnReadMessageWorker")
    fun removeUserUnReadMessage(f: RemoveUserUnReadMessageWorkerFactory): WorkerAssistedFactory<out ListenableWorker>
}
