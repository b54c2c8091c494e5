package com.evberia.messagechecker.work

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import dagger.Binds
import dagger.Module
import dagger.assisted.AssistedFactory
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/*
 * What hilt-work's processor (not served) would generate for the @HiltWorker workers: one assisted
 * factory each, bound into the map that HiltWorkerFactory (stubs/) reads by worker class name.
 */

@AssistedFactory
interface AiSummaryWorkerFactory : WorkerAssistedFactory<AiSummaryWorker>

@AssistedFactory
interface AutoReplyPushNotificationWorkerFactory : WorkerAssistedFactory<AutoReplyPushNotificationWorker>

@AssistedFactory
interface DeleteExpiredMessageWorkerFactory : WorkerAssistedFactory<DeleteExpiredMessageWorker>

@AssistedFactory
interface FetchFirebaseRemoteConfigWorkerFactory : WorkerAssistedFactory<FetchFirebaseRemoteConfigWorker>

@AssistedFactory
interface NotifyMcMessageWorkerFactory : WorkerAssistedFactory<NotifyMcMessageWorker>

@AssistedFactory
interface PreloadDefaultAuthAppWorkerFactory : WorkerAssistedFactory<PreloadDefaultAuthAppWorker>

@AssistedFactory
interface ResetNotifyOpenDetectionWorkerFactory : WorkerAssistedFactory<ResetNotifyOpenDetectionWorker>

@Module
@InstallIn(SingletonComponent::class)
interface WorkerBindings {
    @Binds @IntoMap @StringKey("com.evberia.messagechecker.work.AiSummaryWorker")
    fun aiSummary(f: AiSummaryWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds @IntoMap @StringKey("com.evberia.messagechecker.work.AutoReplyPushNotificationWorker")
    fun autoReplyPushNotification(f: AutoReplyPushNotificationWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds @IntoMap @StringKey("com.evberia.messagechecker.work.DeleteExpiredMessageWorker")
    fun deleteExpiredMessage(f: DeleteExpiredMessageWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds @IntoMap @StringKey("com.evberia.messagechecker.work.FetchFirebaseRemoteConfigWorker")
    fun fetchFirebaseRemoteConfig(f: FetchFirebaseRemoteConfigWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds @IntoMap @StringKey("com.evberia.messagechecker.work.NotifyMcMessageWorker")
    fun notifyMcMessage(f: NotifyMcMessageWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds @IntoMap @StringKey("com.evberia.messagechecker.work.PreloadDefaultAuthAppWorker")
    fun preloadDefaultAuthApp(f: PreloadDefaultAuthAppWorkerFactory): WorkerAssistedFactory<out ListenableWorker>

    @Binds @IntoMap @StringKey("com.evberia.messagechecker.work.ResetNotifyOpenDetectionWorker")
    fun resetNotifyOpenDetection(f: ResetNotifyOpenDetectionWorkerFactory): WorkerAssistedFactory<out ListenableWorker>
}
