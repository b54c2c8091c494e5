package com.evberia.messagechecker

import android.app.Notification
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthAppRepository2
import app.message.MessageRepository
import app.rating.SettingsStore
import com.evberia.messagechecker.activity.MainActivity
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.ui.main.setPrivacy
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
 * The main screen: a first start opens the onboarding; once it is done, the home screen lists the
 * picked apps with their unread counts and latest messages, opens an app's conversations, and
 * read-all clears the counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainScreenTest {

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

        private const val VIBER = "com.viber.voip"
        private const val LINE = "jp.naver.line.android"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started()
    private val screen = Screen()

    @Test
    fun aFirstStartOpensTheOnboardingAtThePrivacyStep() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val texts = screen.texts()
        assertTrue(texts.toString(), "Welcome to Message Checker" in texts && "Accept" in texts)
    }

    @Test
    fun homeListsThePickedAppsWithTheirUnreadCountsAndOpensAnAppsConversations() {
        onboarded()
        messagesOfTwoApps()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val home = screen.texts()
        assertEquals("2", countAfter(home, "Viber"))
        assertEquals("1", countAfter(home, "LINE"))
        assertTrue(home.toString(), "See you at lunch" in home)

        screen.tap("LINE")
        val conversations = screen.texts()
        assertTrue(conversations.toString(), "Carol" in conversations && "Alice" !in conversations)
    }

    @Test
    fun readAllClearsTheUnreadCounts() {
        onboarded()
        messagesOfTwoApps()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        screen.tap("✓")
        screen.tap("Mark as read")

        val home = screen.texts()
        assertTrue(home.toString(), "Viber" in home && "LINE" in home)
        assertEquals(null, countAfter(home, "Viber"))
        assertEquals(null, countAfter(home, "LINE"))
    }

    // The onboarding's steps done, as its screens store them, with notification access switched on.
    private fun onboarded() = runBlocking {
        val settings = app.fromGraph(SettingsStore::class.java)
        settings.setPrivacy(true)
        settings.setCheckNotificationApps()
        settings.setMisinformation()
        val listener = ComponentName(app, MsgNotificationListener::class.java)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())
    }

    private fun messagesOfTwoApps() {
        // Both apps installed and picked, as the app-picking screen lists and saves them.
        val authApps = app.fromGraph(AuthAppRepository2::class.java)
        mapOf(VIBER to "Viber", LINE to "LINE").forEach { (pkg, name) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
            runBlocking { authApps.saveAuthApp(AuthApp(appName = name, appPackage = pkg, isEnabled = true, isInstalled = true)) }
        }
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.onListenerConnected()
        post(listener, VIBER, 1, "Alice", "Are you free tonight?")
        post(listener, VIBER, 2, "Bob", "Hi")
        post(listener, LINE, 3, "Carol", "See you at lunch")
        val senders = app.fromGraph(MessageRepository::class.java)
        val deadline = System.currentTimeMillis() + 20_000
        while (runBlocking { senders.deleteByKeyword(VIBER).size + senders.deleteByKeyword(LINE).size } < 3 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    private fun post(listener: MsgNotificationListener, packageName: String, id: Int, title: String, text: String) {
        val time = System.currentTimeMillis()
        val notification: Notification = NotificationCompat.Builder(app, "messages")
            .setContentTitle(title).setContentText(text)
            .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time).build()
        listener.onNotificationPosted(
            StatusBarNotification(packageName, packageName, id, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), time)
        )
    }

    // The unread badge of an app's row: the first number shown after its name, before the next row.
    private fun countAfter(texts: List<String>, appName: String): String? {
        val row = texts.drop(texts.indexOf(appName) + 1).takeWhile { it != "Viber" && it != "LINE" }
        return row.firstOrNull { it.all(Char::isDigit) && it.length < 4 }
    }
}
