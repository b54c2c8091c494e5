package com.evberia.messagechecker.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import app.core.AiSummaryManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * The daily AI-summary work that MsgCheckerApplication schedules ("ai_summary_work_collect",
 * EXTRA_WORK_TYPE 1) and the debug screen runs once (type 1 collect, type 2 query).
 */
@HiltWorker
class AiSummaryWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val aiSummaryUseCase: AiSummaryManager
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        if (!aiSummaryUseCase.isSummaryFeatureEnabled()) return Result.success()
        // Type 1 collects and sends the day's messages, then reads the summary; type 2 reads it
        // only. A failed send or an unfinished summary is tried again (the request's backoff).
        val done = runCatching {
            when (inputData.getInt("EXTRA_WORK_TYPE", 1)) {
                1 -> aiSummaryUseCase.sendDayMessages() && aiSummaryUseCase.querySummary()
                2 -> aiSummaryUseCase.querySummary()
                else -> true
            }
        }.getOrDefault(false)
        return if (done) Result.success() else Result.retry()
    }
}
