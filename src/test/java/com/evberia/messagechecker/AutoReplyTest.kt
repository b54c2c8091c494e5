package com.evberia.messagechecker

import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthAppRepository2
import app.core.AutoReplyManager
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.mode.LogScreen
import com.evberia.messagechecker.data.table.AuthApp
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Auto-reply modes: while a mode is on, a message from a friend the mode covers is answered through
 * the notification's reply action and the reply is kept in the history; others are not answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AutoReplyTest {

    companion object {
        private val appServer = server.AppServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            val port = appServer.start()
            System.setProperty("messagechecker.api_base_url", "http://127.0.0.1:$port/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = appServer.stop()

        private const val LINE = "jp.naver.line.android"
        private const val REPLY = "com.example.line.REPLY"
        private const val WORK_REPLY = "At work, I'll answer later"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val modes = app.fromGraph(AutoReplyManager::class.java)
    private val senders = app.fromGraph(MessageRepository::class.java)
    private val histories = app.fromGraph(MessageHistoryRepository::class.java)
    private val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()

    @Test
    fun aModeAnswersTheFriendsItCoversThroughTheReplyActionAndKeepsTheReply() {
        pick(LINE)
        post(LINE, "Ben", "Lunch?")
        post(LINE, "Carol", "Hi")
        waitFor { runBlocking { senders.deleteByKeyword(LINE) }.size == 2 }
        val ben = userIdOf("Ben")
        runBlocking {
            senders.updateStatus(ben, AutoReplyManager.Mode.WorkingMode.id)
            modes.saveModeMessage(AutoReplyManager.Mode.WorkingMode, WORK_REPLY)
            modes.setActiveMode(AutoReplyManager.Mode.WorkingMode, true, LogScreen.Setting)
        }

        post(LINE, "Carol", "Are you there?")
        post(LINE, "Ben", "Call me")
        waitFor { replies().isNotEmpty() && runBlocking { histories.loadPagedHistory(ben, Long.MAX_VALUE, 10) }.any { it.isOutgoing } }

        assertEquals(listOf("Ben" to WORK_REPLY), replies())
        val sent = runBlocking { histories.loadPagedHistory(ben, Long.MAX_VALUE, 10) }.first { it.isOutgoing }
        assertEquals(WORK_REPLY, sent.message)
        assertEquals(AutoReplyManager.Mode.WorkingMode.id, sent.autoReplyType)
        assertTrue(runBlocking { histories.loadPagedHistory(userIdOf("Carol"), Long.MAX_VALUE, 10) }.none { it.isOutgoing })
    }

    // The replies the messaging app received through its reply action: the conversation and the text.
    private fun replies(): List<Pair<String, String>> =
        shadowOf(app).broadcastIntents.filter { it.action == REPLY }.map {
            it.getStringExtra("conversation")!! to RemoteInput.getResultsFromIntent(it)!!.getCharSequence("reply").toString()
        }

    private fun userIdOf(name: String) = runBlocking { senders.deleteByKeyword(LINE) }.first { runBlocking { senders.loadSender(it) }!!.name == name }

    private fun pick(packageName: String) = runBlocking {
        val authApps = app.fromGraph(AuthAppRepository2::class.java)
        val row = authApps.findAuthApp(packageName) ?: AuthApp(appName = "LINE", appPackage = packageName)
        authApps.save(row.copy(isEnabled = true))
    }

    // A messaging app's notification with a reply action, as LINE posts one a conversation.
    private fun post(packageName: String, title: String, text: String) {
        val time = System.currentTimeMillis()
        val reply = PendingIntent.getBroadcast(app, title.hashCode(), Intent(REPLY).putExtra("conversation", title), PendingIntent.FLAG_MUTABLE)
        val action = Notification.Action.Builder(null, "Reply", reply)
            .addRemoteInput(RemoteInput.Builder("reply").setLabel("Reply").build()).build()
        val notification = Notification.Builder(app, "messages").setContentTitle(title).setContentText(text)
            .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time).addAction(action).build()
        listener.onNotificationPosted(
            StatusBarNotification(packageName, packageName, title.hashCode(), null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), time)
        )
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }
}
