// Stand-in for hilt-work (androidx.hilt:hilt-work, not served here): declares the worker-factory map, so it may be empty.
package androidx.hilt.work

import androidx.work.ListenableWorker
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

@Module
@InstallIn(SingletonComponent::class)
abstract class WorkerFactoryModule {
    @Multibinds
    abstract fun workerFactories(): Map<String, WorkerAssistedFactory<out ListenableWorker>>
}
