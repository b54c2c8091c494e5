// Stand-in for hilt-work (androidx.hilt:hilt-work, not served here): a WorkerFactory that builds workers through their Hilt-bound assisted factories.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

/**
 * [workerFactories] maps a worker's class name to its factory. A worker without one gets null,
 * so WorkManager falls back to its default factory (the worker's (Context, WorkerParameters)
 * constructor).
 */
class HiltWorkerFactory @Inject constructor(
    private val workerFactories: Map<String, @JvmSuppressWildcards Provider<WorkerAssistedFactory<out ListenableWorker>>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val factoryProvider = workerFactories[workerClassName] ?: return null
        return factoryProvider.get().create(appContext, workerParameters)
    }
}
