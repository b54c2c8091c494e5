package com.evberia.messagechecker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthAppRepository2
import app.auth2.AuthManager
import app.core.RequestIdProvider
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.notificationfilter.NotificationFilterRepository
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.data.table.NotificationFilter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The capture: a notification of a picked messaging app is stored with its sender, once; one of an
 * app the user has not picked is not; a risky message is warned of as the app's notification
 * filter says.
 */
@RunWith(RobolectricTestRunner::class)
class MsgNotificationListenerTest {

    companion object {
        private val appServer = server.AppServer()

        // Before the application exists: its network module reads the server's address when it is built.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            val port = appServer.start()
            System.setProperty("messagechecker.api_base_url", "http://127.0.0.1:$port/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = appServer.stop()

        private const val PICKED = "com.viber.voip"
        private const val NOT_PICKED = "org.telegram.messenger"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started()
    private val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
    private val authApps = app.fromGraph(AuthAppRepository2::class.java)
    private val histories = app.fromGraph(MessageHistoryRepository::class.java)
    private val senders = app.fromGraph(MessageRepository::class.java)

    @Test
    fun storesTheMessageAndSenderOfAPickedAppOnceWhenItIsPostedAgain() {
        pick(PICKED)
        listener.onListenerConnected()
        val time = System.currentTimeMillis()
        val avatar = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        post(PICKED, 1, "Alice", "Are you free tonight?", time, avatar)
        post(PICKED, 1, "Alice", "Are you free tonight?", time, avatar)
        post(PICKED, 2, "Bob", "Hi")

        waitForSenders(PICKED, 2)
        val userId = runBlocking { senders.deleteByKeyword(PICKED) }.first { runBlocking { senders.loadSender(it) }!!.name == "Alice" }
        val sender = runBlocking { senders.loadSender(userId) }!!
        assertEquals("Are you free tonight?", sender.message)
        assertEquals(1L, sender.notReadCount)
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(sender.userIconPath).getPixel(0, 0))
        val history = runBlocking { histories.loadPagedHistory(userId, Long.MAX_VALUE, 10) }
        assertEquals(listOf("Are you free tonight?"), history.map { it.message })
        assertEquals(PICKED, history.single().appPackage)
    }

    @Test
    fun doesNotStoreTheMessageOfAnAppThatIsNotPicked() {
        pick(PICKED)
        listener.onListenerConnected()
        post(NOT_PICKED, 1, "Bob", "Your code is 1234")
        // Handled in order: once this one is stored, the one before it has been handled.
        post(PICKED, 2, "Alice", "See you")
        waitForSenders(PICKED, 1)

        assertEquals(emptyList<String>(), runBlocking { senders.deleteByKeyword(NOT_PICKED) })
        // It is recorded for the user to pick, not picked.
        assertEquals(false, runBlocking { authApps.findAuthApp(NOT_PICKED) }?.isEnabled)
    }

    @Test
    fun anAppFilteredByKeywordsWarnsOfRiskyMessagesHoldingOneOnly() {
        runBlocking {
            app.fromGraph(RequestIdProvider::class.java).ensureId()
            assertTrue(app.fromGraph(AuthManager::class.java).registerAuth())
        }
        pick(PICKED, notifyAll = false)
        runBlocking { app.fromGraph(NotificationFilterRepository::class.java).insertFilter(NotificationFilter(appPackage = PICKED, filter = "parcel")) }
        listener.onListenerConnected()
        post(PICKED, 1, "Dan", "Account suspended: https://secure-bank-verify.com/login-verify")
        waitForSenders(PICKED, 1)
        assertEquals(emptyList<String>(), warnings())

        post(PICKED, 2, "Bob", "Your parcel is held, pay the fee at https://parcel-redelivery-fee.net/pay")
        waitForSenders(PICKED, 2)
        assertEquals(listOf("Bob"), warnings())
    }

    private fun warnings(): List<String> {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.filter { it.channelId == "message_checker_default" }
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
    }

    // As the settings screens do: the app's row, switched on, notifying of every message or by keywords.
    private fun pick(packageName: String, notifyAll: Boolean = true) = runBlocking {
        val row = authApps.findAuthApp(packageName) ?: AuthApp(appName = "Viber", appPackage = packageName)
        authApps.save(row.copy(isEnabled = true, notifyAll = notifyAll))
    }

    private fun post(packageName: String, id: Int, title: String, text: String, time: Long = System.currentTimeMillis(), avatar: Bitmap? = null) {
        val notification = NotificationCompat.Builder(app, "messages")
            .setContentTitle(title).setContentText(text).setLargeIcon(avatar)
            .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time).build()
        listener.onNotificationPosted(
            StatusBarNotification(packageName, packageName, id, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), time)
        )
    }

    // The handler stores on its IO dispatcher, then warns: wait a bounded time for the senders' rows.
    private fun waitForSenders(packageName: String, count: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        while (runBlocking { senders.deleteByKeyword(packageName) }.size < count && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(count, runBlocking { senders.deleteByKeyword(packageName) }.size)
        // The warning is posted after the rows are saved.
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }
}
