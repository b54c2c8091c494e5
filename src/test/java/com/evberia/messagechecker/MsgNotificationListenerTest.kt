package com.evberia.messagechecker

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
import com.evberia.messagechecker.data.table.NotificationFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The capture: a notification of a picked messaging app is stored with its sender, once; one of an
 * app the user has not picked is not; a risky message is warned of as the app's notification
 * filter says.
 */
@RunWith(RobolectricTestRunner::class)
class MsgNotificationListenerTest {

    companion object {
        @JvmField
        @ClassRule
        val appServer = AppServerRule()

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
        app.picked(PICKED, "Viber")
        listener.onListenerConnected()
        val time = System.currentTimeMillis()
        val avatar = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        post(PICKED, 1, "Alice", "Are you free tonight?", time, avatar)
        post(PICKED, 1, "Alice", "Are you free tonight?", time, avatar)
        post(PICKED, 2, "Bob", "Hi")

        app.sendersStored(PICKED, 2)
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
        app.picked(PICKED, "Viber")
        listener.onListenerConnected()
        post(NOT_PICKED, 1, "Bob", "Your code is 1234")
        // Handled in order: once this one is stored, the one before it has been handled.
        post(PICKED, 2, "Alice", "See you")
        app.sendersStored(PICKED, 1)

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
        app.picked(PICKED, "Viber", notifyAll = false)
        runBlocking { app.fromGraph(NotificationFilterRepository::class.java).insertFilter(NotificationFilter(appPackage = PICKED, filter = "parcel")) }
        listener.onListenerConnected()
        post(PICKED, 1, "Dan", "Account suspended: https://secure-bank-verify.com/login-verify")
        app.sendersStored(PICKED, 1)
        assertEquals(emptyList<String>(), app.warnings())

        post(PICKED, 2, "Bob", "Your parcel is held, pay the fee at https://parcel-redelivery-fee.net/pay")
        app.sendersStored(PICKED, 2)
        assertEquals(listOf("Bob"), app.warnings())
    }

    private fun post(packageName: String, id: Int, title: String, text: String, time: Long = System.currentTimeMillis(), avatar: Bitmap? = null) {
        val notification = NotificationCompat.Builder(app, "messages")
            .setContentTitle(title).setContentText(text).setLargeIcon(avatar)
            .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time).build()
        listener.onNotificationPosted(
            StatusBarNotification(packageName, packageName, id, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), time)
        )
    }
}
