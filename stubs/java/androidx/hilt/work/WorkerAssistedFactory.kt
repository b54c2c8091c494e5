// Stand-in for hilt-work (androidx.hilt:hilt-work, not served here): the factory bound for each Hilt-built worker.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerAssistedFactory<T : ListenableWorker> {
    fun create(appContext: Context, parameters: WorkerParameters): T
}
