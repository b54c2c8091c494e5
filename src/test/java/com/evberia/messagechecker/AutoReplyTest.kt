package com.evberia.messagechecker

import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import app.core.AnalyticsUseCase
import app.core.AutoReplyManager
import app.core.RemoteConfigHelper
import app.core.RequestIdProvider
import app.history.MessageHistoryRepository
import app.message.MessageRepository
import app.mode.LogScreen
import app.navigation.AppRoute
import com.evberia.messagechecker.activity.MainActivity
import com.evberia.messagechecker.activity.QSTileAutoReplyActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.service.quicksettings.Tile
import org.robolectric.shadows.ShadowLooper

/**
 * Auto-reply modes: while a mode is on, a message from a friend the mode covers is answered through
 * the notification's reply action and the reply is kept in the history; others are not answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AutoReplyTest {

    companion object {
        @JvmField
        @ClassRule
        val appServer = AppServerRule()

        private const val LINE = "jp.naver.line.android"
        private const val REPLY = "com.example.line.REPLY"
        private const val WORK = 2
        private const val WORK_REPLY = "At work, I'll answer later"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val modes = app.fromGraph(AutoReplyManager::class.java)
    private val senders = app.fromGraph(MessageRepository::class.java)
    private val histories = app.fromGraph(MessageHistoryRepository::class.java)
    private val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()

    @Test
    fun aModeAnswersTheFriendsItCoversThroughTheReplyActionAndKeepsTheReply() {
        app.picked(LINE, "LINE")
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

    @Test
    fun theEditScreenFillsInTheRecentFriendsAndItsRowTurnsTheModeOn() {
        twoSenders()
        val screen = Screen()
        Robolectric.buildActivity(MainActivity::class.java, deepLink(AppRoute.SettingAutoReplyModeEdit.createDeepLink(WORK, LogScreen.Setting))).setup()
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Work mode", "Ben", "Carol")))
        // The mode had no reply text: the default one is kept.
        assertEquals("I'm at work right now. I'll reply when I can.", runBlocking { modes.getModeLabel(AutoReplyManager.Mode.WorkingMode) })

        // The newest sender first: Carol is taken out of the mode.
        screen.tap("⌫")
        screen.tap("Auto-reply mode")

        assertEquals(WORK, runBlocking { modes.getSavedModeId() })
        assertEquals(WORK, runBlocking { senders.loadSender(userIdOf("Ben")) }!!.replyMode and WORK)
        assertEquals(0, runBlocking { senders.loadSender(userIdOf("Carol")) }!!.replyMode and WORK)
        assertEquals(listOf("Ben"), screen.texts().filter { it == "Ben" || it == "Carol" })
    }

    @Test
    fun theModeListOpensAModesEditScreenFromTheSettings() {
        twoSenders()
        val screen = Screen()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.tap("⚙")
        screen.tap("Auto-reply mode")
        val list = screen.texts()
        assertTrue(list.toString(), list.containsAll(listOf("Driving mode", "Work mode", "Game mode", "Exercise mode")))

        // No message of its own yet: the mode opens for editing rather than turning on.
        screen.tap("Game mode")
        val edit = screen.texts()
        assertTrue(edit.toString(), edit.containsAll(listOf("Game mode", "Auto-reply message", "Add friends")))
        assertEquals(0, runBlocking { modes.getSavedModeId() })
    }

    @Test
    fun theModeListsSurveyButtonOpensTheTypeformWithTheUserId() {
        // As the Firebase console would set them: the survey button on, and the survey's address.
        val survey = "https://form.typeform.com/to/autoReply"
        app.fromGraph(RemoteConfigHelper::class.java)
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf("auto_reply_survey_btn" to true, "auto_reply_survey_url" to survey))
        val screen = Screen()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.tap("⚙")
        screen.tap("Auto-reply mode")
        screen.tap("⁉")
        val userId = runBlocking { app.fromGraph(RequestIdProvider::class.java).loadId() }
        assertTrue(userId.isNotEmpty())
        assertEquals("$survey#uuid=$userId", shadowOf(activity.webView()!!).lastLoadedUrl)
    }

    @Test
    fun addFriendsPutsTheChosenSenderInTheMode() {
        twoSenders()
        runBlocking { modes.saveModeMessage(AutoReplyManager.Mode.WorkingMode, WORK_REPLY) }
        val screen = Screen()
        Robolectric.buildActivity(MainActivity::class.java, deepLink(AppRoute.SettingAutoReplyModeEdit.createDeepLink(WORK, LogScreen.Setting))).setup()
        val before = screen.texts()
        assertFalse(before.toString(), "Carol" in before)

        screen.tap("Add friends")
        screen.tap("Carol")
        screen.tap("Done")

        assertEquals(WORK, runBlocking { senders.loadSender(userIdOf("Carol")) }!!.replyMode and WORK)
        assertEquals(0, runBlocking { senders.loadSender(userIdOf("Ben")) }!!.replyMode and WORK)
        val after = screen.texts()
        assertTrue(after.toString(), after.containsAll(listOf("Auto-reply message", "Carol")))
    }

    @Test
    fun theHistoryDeepLinkListsWhoGotTheModesReply() {
        aModeAnswersTheFriendsItCoversThroughTheReplyActionAndKeepsTheReply()
        val screen = Screen()
        val start = runBlocking { modes.getLastUpdateTime() }
        Robolectric.buildActivity(MainActivity::class.java,
            deepLink(AppRoute.AutoReplyModeHistory.createDeepLink(WORK, LogScreen.Notification, start, System.currentTimeMillis()))).setup()
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Auto-reply history", "Ben")))
        assertFalse(texts.toString(), "Carol" in texts)
    }

    @Test
    fun theTileTurnsWorkModeOnAndOff() {
        twoSenders()
        runBlocking { modes.saveModeMessage(AutoReplyManager.Mode.WorkingMode, WORK_REPLY) }
        val tile = Robolectric.buildService(QSTileEnableWorkingModeService::class.java).create().get()
        tile.onStartListening()
        waitFor { tile.qsTile.state == Tile.STATE_INACTIVE }

        tile.onClick()
        waitFor { tile.qsTile.state == Tile.STATE_ACTIVE }
        assertEquals(WORK, runBlocking { modes.getSavedModeId() })
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)

        tile.onClick()
        waitFor { tile.qsTile.state == Tile.STATE_INACTIVE }
        assertEquals(0, runBlocking { modes.getSavedModeId() })
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
    }

    @Test
    fun theTileOpensTheQuickDialogWhileNoMessageIsKeptAndTheEditorWhileTheModeHasNoReply() {
        val tile = Robolectric.buildService(QSTileEnableWorkingModeService::class.java).create().get()
        tile.onClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(QSTileAutoReplyActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        twoSenders()
        tile.onClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AppRoute.SettingAutoReplyModeEdit.createDeepLink(WORK, LogScreen.QuickSetting), shadowOf(app).nextStartedActivity.dataString)
        assertEquals(0, runBlocking { modes.getSavedModeId() })
    }

    @Test
    fun theQuickDialogTurnsAModeOn() {
        twoSenders()
        runBlocking { modes.saveModeMessage(AutoReplyManager.Mode.EntertainmentMode, "Playing") }
        val screen = Screen()
        Robolectric.buildActivity(QSTileAutoReplyActivity::class.java, QSTileAutoReplyActivity.createDriveModeIntent(app)).setup()
        screen.tap("Game mode")
        waitFor { runBlocking { modes.getSavedModeId() } == AutoReplyManager.Mode.EntertainmentMode.id }
        assertEquals(AutoReplyManager.Mode.EntertainmentMode.id, runBlocking { modes.getSavedModeId() })
    }

    @Test
    fun theWidgetsRowTurnsAModeOnAndTappedAgainOff() {
        twoSenders()
        runBlocking { modes.saveModeMessage(AutoReplyManager.Mode.DrivingMode, "Driving") }
        // As the widget's receiver builds it.
        val widget = autoreply.AutoReplyManager(modes, app.fromGraph(AnalyticsUseCase::class.java))
        widget.launchAutoReplyWithFlag(app, AutoReplyManager.Mode.DrivingMode.id, false)
        waitFor { runBlocking { modes.getSavedModeId() } == AutoReplyManager.Mode.DrivingMode.id }
        assertEquals(AutoReplyManager.Mode.DrivingMode.id, runBlocking { modes.getSavedModeId() })
        widget.launchAutoReplyWithFlag(app, AutoReplyManager.Mode.DrivingMode.id, true)
        waitFor { runBlocking { modes.getSavedModeId() } == 0 }
        assertEquals(0, runBlocking { modes.getSavedModeId() })
    }

    @Test
    fun aFriendIsAnsweredOnceAnHourInAMode() {
        aModeAnswersTheFriendsItCoversThroughTheReplyActionAndKeepsTheReply()
        post(LINE, "Ben", "Hello?")
        waitFor { runBlocking { senders.loadSender(userIdOf("Ben")) }!!.message == "Hello?" }
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals(1, replies().size)
    }

    @Test
    fun aModeWithoutAReplyTextAnswersNobody() {
        twoSenders()
        runBlocking {
            senders.updateStatus(userIdOf("Ben"), WORK)
            modes.setActiveMode(AutoReplyManager.Mode.WorkingMode, true, LogScreen.Setting)
        }
        post(LINE, "Ben", "Call me")
        waitFor { runBlocking { senders.loadSender(userIdOf("Ben")) }!!.message == "Call me" }
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals(emptyList<Pair<String, String>>(), replies())
    }

    @Test
    fun turningAModeOffAfterRepliesPostsTheNoticeThatOpensItsHistory() {
        aModeAnswersTheFriendsItCoversThroughTheReplyActionAndKeepsTheReply()
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        fun offNotices() = shadowOf(manager).allNotifications.filter {
            it.extras.getCharSequence(Notification.EXTRA_TEXT)?.contains("Work mode is off") == true
        }
        // Choosing the mode that is already on again turns nothing off.
        runBlocking { modes.setActiveMode(AutoReplyManager.Mode.WorkingMode, true, LogScreen.Setting) }
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertTrue(offNotices().isEmpty())
        runBlocking { modes.setActiveMode(AutoReplyManager.Mode.WorkingMode, false, LogScreen.Setting) }
        waitFor { offNotices().isNotEmpty() }
        val notice = offNotices().first()
        val link = Uri.parse(shadowOf(notice.contentIntent).savedIntent.dataString)
        assertTrue(link.toString().startsWith("messagechecker://autoreplymodehistory?modeType=2"))
        // The history covers the time the mode was on, from when it was turned on.
        assertTrue(link.toString(), link.getQueryParameter("startTime")!!.toLong() > 0)
        assertEquals(0, runBlocking { modes.getSavedModeId() })
    }

    @Test
    fun theWorkModeNoticeIsPushedOnceAndOpensTheModesEditScreen() {
        twoSenders()
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        fun notices() = shadowOf(manager).allNotifications.filter {
            it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Starting work? Turn on Work mode to auto-reply to your friends."
        }
        repeat(2) {
            val worker = androidx.work.OneTimeWorkRequestBuilder<com.evberia.messagechecker.work.AutoReplyPushNotificationWorker>()
                .setInputData(androidx.work.workDataOf("EXTRA_MODE_TYPE" to WORK)).build()
            androidx.work.testing.TestListenableWorkerBuilder.from(app, worker)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory).build().startWork().get()
        }
        waitFor { notices().isNotEmpty() }
        assertEquals(1, notices().size)
        assertEquals(AppRoute.SettingAutoReplyModeEdit.createDeepLink(WORK, LogScreen.Notification),
            shadowOf(notices().single().contentIntent).savedIntent.dataString)
    }

    private fun deepLink(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    // Two LINE conversations stored, Carol's the newer one.
    private fun twoSenders() {
        app.picked(LINE, "LINE")
        post(LINE, "Ben", "Lunch?")
        waitFor { runBlocking { senders.deleteByKeyword(LINE) }.size == 1 }
        post(LINE, "Carol", "Hi")
        waitFor { runBlocking { senders.deleteByKeyword(LINE) }.size == 2 }
    }

    // The replies the messaging app received through its reply action: the conversation and the text.
    private fun replies(): List<Pair<String, String>> =
        shadowOf(app).broadcastIntents.filter { it.action == REPLY }.map {
            it.getStringExtra("conversation")!! to RemoteInput.getResultsFromIntent(it)!!.getCharSequence("reply").toString()
        }

    private fun userIdOf(name: String) = runBlocking { senders.deleteByKeyword(LINE) }.first { runBlocking { senders.loadSender(it) }!!.name == name }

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
}
