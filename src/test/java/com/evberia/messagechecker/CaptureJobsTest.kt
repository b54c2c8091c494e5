package com.evberia.messagechecker

import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.auth.AuthAppRepository2
import app.core.NotificationServiceManager
import app.core.PictureStorage
import app.history.MessageHistoryRepository
import app.rating.SecureStore
import app.rating.SettingsStore
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.work.DeleteExpiredMessageWorker
import com.evberia.messagechecker.work.PreloadDefaultAuthAppWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The capture's background parts: the default app list on first start, the weekly deletion of
 * expired messages, the settings kept in DataStore and the rebinding of the listener.
 */
@RunWith(RobolectricTestRunner::class)
class CaptureJobsTest {

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started()
    private val authApps = app.fromGraph(AuthAppRepository2::class.java)

    private fun <W : ListenableWorker> run(worker: Class<W>): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder.from(app, worker).setWorkerFactory(app.workManagerConfiguration.workerFactory).build().startWork().get()
    }

    @Test
    fun theFirstStartListsTheMessagingAppsUnpickedAndALaterRunKeepsThePick() {
        // The application enqueues the preload once it has started (WorkManager's instance outlives
        // a test's application here, so the worker is run as WorkManager would run it).
        val deadline = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(app).getWorkInfosForUniqueWork("preload_default_auth_app").get().isEmpty()) {
            assertTrue("preload enqueued", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        assertEquals(ListenableWorker.Result.success(), run(PreloadDefaultAuthAppWorker::class.java))
        val line = runBlocking { authApps.findAuthApp("jp.naver.line.android") }!!
        assertEquals("LINE", line.appName)
        assertFalse(line.isEnabled)

        runBlocking { authApps.saveAuthApp(line.copy(isEnabled = true)) }
        assertEquals(ListenableWorker.Result.success(), run(PreloadDefaultAuthAppWorker::class.java))
        assertTrue(runBlocking { authApps.findAuthApp("jp.naver.line.android") }!!.isEnabled)
    }

    @Test
    fun theWeeklyWorkDeletesExpiredMessagesAndTheirPicturesOnly() {
        val histories = app.fromGraph(MessageHistoryRepository::class.java)
        val pictures = app.fromGraph(PictureStorage::class.java)
        fun store(pictureId: String, daysOld: Long): File = runBlocking {
            histories.insert(MessageHistory(app = "LINE", appPackage = "jp.naver.line.android", userId = "u1", name = "Ann", message = pictureId, pictureId = pictureId)
                .apply { createdAt = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld)) })
            File(pictures.getPicturePath(pictureId)).apply { writeText("image") }
        }
        val expired = store("old.jpg", 31)
        val kept = store("new.jpg", 1)

        assertEquals(ListenableWorker.Result.success(), run(DeleteExpiredMessageWorker::class.java))

        assertFalse(expired.exists())
        assertTrue(kept.exists())
        assertEquals(listOf("new.jpg"), runBlocking { histories.loadPagedHistory("u1", Long.MAX_VALUE, 10) }.map { it.message })
    }

    @Test
    fun settingsAreReadBackUnderTheKeysTheyWereWrittenWith() = runBlocking {
        val settings = app.fromGraph(SettingsStore::class.java)
        settings.setAutoReplyMode(2)
        settings.setAutoReplyModeStartTime(1234L)
        settings.setSettingEnabled(SettingsStore.SettingType.AcceptNotify, false)
        settings.setVersionCodeList(listOf(3, 5))
        assertEquals(2, settings.getAutoReplyMode(0))
        assertEquals(1234L, settings.getAutoReplyModeStartTime(0L))
        assertFalse(settings.getSettingEnabled(SettingsStore.SettingType.AcceptNotify, true))
        assertEquals(listOf(3, 5), settings.getVersionCodeList())

        val secure = app.fromGraph(SecureStore::class.java)
        secure.writeDbVersion(7)
        assertEquals(7, secure.readDbVersion())
    }

    @Test
    fun theListenerIsBoundAgainOnlyWhenItsAccessIsGranted() {
        val manager = app.fromGraph(NotificationServiceManager::class.java)
        val listener = ComponentName(app, MsgNotificationListener::class.java)
        fun state() = app.packageManager.getComponentEnabledSetting(listener)

        manager.ensureListenerBound()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state())

        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())
        manager.ensureListenerBound()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state())
    }
}
