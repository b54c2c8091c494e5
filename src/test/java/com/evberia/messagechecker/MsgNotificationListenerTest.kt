package com.evberia.messagechecker

import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthAppRepository2
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import com.evberia.messagechecker.data.table.AuthApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The capture: a notification of a picked messaging app is stored with its sender; one of an app
 * the user has not picked is not.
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

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>()
    private val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()

    // The singletons of the app's Hilt graph, as injected into the listener's message handler (a
    // test @EntryPoint is not part of the graph: kapt does not run on the tests).
    private val authApps: AuthAppRepository2 = listener.messageHandler.field<Any>("addAuthAppUseCase").field("authAppRepository")
    private val histories: MessageHistoryRepository = listener.messageHandler.field<Any>("saveMessageUseCase").field("messageHistoryRepository")
    private val senders: MessageRepository = listener.messageHandler.field<Any>("saveMessageUseCase").field("userMessageRepository")

    @Test
    fun storesTheMessageAndSenderOfAPickedApp() {
        pick(PICKED)
        listener.onListenerConnected()
        post(PICKED, 1, "Alice", "Are you free tonight?")

        val userId = waitForSender(PICKED)
        val sender = runBlocking { senders.loadSender(userId) }!!
        assertEquals("Alice", sender.name)
        assertEquals("Are you free tonight?", sender.message)
        assertEquals(1L, sender.notReadCount)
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
        waitForSender(PICKED)

        assertEquals(emptyList<String>(), runBlocking { senders.deleteByKeyword(NOT_PICKED) })
        // It is recorded for the user to pick, not picked.
        assertEquals(false, runBlocking { authApps.findAuthApp(NOT_PICKED) }?.isEnabled)
    }

    // As the settings screen does: the app's row, switched on.
    private fun pick(packageName: String) = runBlocking {
        val row = authApps.findAuthApp(packageName) ?: AuthApp(appName = "Viber", appPackage = packageName)
        authApps.save(row.copy(isEnabled = true))
    }

    private fun post(packageName: String, id: Int, title: String, text: String) {
        val time = System.currentTimeMillis()
        val notification = NotificationCompat.Builder(app, "messages")
            .setContentTitle(title).setContentText(text)
            .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time).build()
        listener.onNotificationPosted(
            StatusBarNotification(packageName, packageName, id, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), time)
        )
    }

    // The handler stores on its IO dispatcher: wait a bounded time for the sender's row.
    private fun waitForSender(packageName: String): String {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val userIds = runBlocking { senders.deleteByKeyword(packageName) }
            if (userIds.isNotEmpty() || System.currentTimeMillis() > deadline) {
                assertEquals(1, userIds.size)
                return userIds.single()
            }
            Thread.sleep(50)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.field(name: String): T =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
