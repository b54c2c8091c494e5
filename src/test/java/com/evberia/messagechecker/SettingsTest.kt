package com.evberia.messagechecker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthAppRepository2
import app.auth2.AuthManager
import app.core.DetectionSettingsUseCase
import app.core.RequestIdProvider
import app.debug.DebugSettings
import app.message.MessageRepository
import com.evberia.messagechecker.activity.MainActivity
import com.evberia.messagechecker.data.table.AuthApp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The settings screens, opened from the home screen's gear or their deep links: what each one
 * changes is stored, and the capture then acts on it (warnings, keyword filters, picked apps).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {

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
        private const val RISKY_LINK = "Photos of the trip: https://free-gift-claim.xyz/album"
        private const val RISKY_PARCEL = "Your parcel is held, pay the fee at https://parcel-redelivery-fee.net/pay"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val screen = Screen()
    private val roots = mutableListOf<ViewRootForTest>()
    private val authApps = app.fromGraph(AuthAppRepository2::class.java)

    init {
        // Screen keeps the windows for its taps; these are kept too, for the switches and text fields.
        val screens = ViewRootForTest.onViewCreatedCallback
        ViewRootForTest.onViewCreatedCallback = { screens?.invoke(it); roots += it }
    }

    @Test
    fun theGearOpensTheSettingsMenuWhoseDebugEntryStaysBehindItsCode() {
        openSettings()
        val menu = screen.texts()
        assertTrue(menu.toString(), menu.containsAll(listOf("Settings", "Notifications", "Selected apps", "Information detection", "About", "Feedback", "Report a problem")))
        assertFalse(menu.toString(), "Debug" in menu)

        var mode: Boolean? = true
        runBlocking { DebugSettings.verifyCode("1234") { mode = it } }
        assertNull(mode)
        assertFalse("Debug" in screen.texts())

        // Behind the code: the debug mode on, as the right code leaves it.
        runBlocking { DebugSettings.setDebugMode(true) }
        screen.tap("Debug")
        assertTrue(screen.texts().toString(), "Clear Auth Token" in screen.texts())
        runBlocking { DebugSettings.setDebugMode(false) }
    }

    @Test
    fun linkScanSwitchedOffIsKeptAndARiskyLinkIsNoLongerWarnedOf() {
        val name = pick(VIBER)
        openSettings()
        screen.tap("Information detection")
        toggleAfter("Link scan")
        screen.tap("Turn off")

        val detection = app.fromGraph(DetectionSettingsUseCase::class.java)
        assertFalse(runBlocking { detection.getPhoneDetectionEnabled() })
        assertTrue(runBlocking { detection.getUrlDetectionEnabled() })
        // Each switch shows its own setting: link scan off, misinformation detection still on.
        val texts = screen.texts()
        assertEquals(texts.toString(), "Off", texts.drop(texts.indexOf("Link scan")).first { it == "On" || it == "Off" })
        assertEquals("On", texts.drop(texts.indexOf("Scam and misinformation detection")).first { it == "On" || it == "Off" })

        capture(VIBER, name, "Eve", RISKY_LINK)
        assertEquals(emptyList<String>(), warnings())
    }

    @Test
    fun anAppsNotificationsSwitchedOffAreKeptAndItsRiskyMessageIsNotWarnedOf() {
        val name = pick(VIBER)
        openSettings()
        screen.tap("Notifications")
        toggleAfter(name)
        repeat(10) { if (runBlocking { authApps.findAuthApp(VIBER) }!!.isAcceptNotify) screen.settle() }
        assertFalse(runBlocking { authApps.findAuthApp(VIBER) }!!.isAcceptNotify)

        capture(VIBER, name, "Bob", RISKY_PARCEL)
        assertEquals(emptyList<String>(), warnings())
    }

    @Test
    fun anAppSwitchedOffInSelectedAppsIsKeptAndItsMessagesAreNoLongerStored() {
        val name = pick(VIBER)
        openSettings()
        screen.tap("Selected apps")
        toggleAfter(name)
        screen.tap("Stop")
        repeat(10) { if (runBlocking { authApps.findAuthApp(VIBER) }!!.isEnabled) screen.settle() }
        assertFalse(runBlocking { authApps.findAuthApp(VIBER) }!!.isEnabled)

        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.onListenerConnected()
        listener.post(VIBER, "Alice", "Are you free tonight?")
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals(emptyList<String>(), runBlocking { app.fromGraph(MessageRepository::class.java).deleteByKeyword(VIBER) })
    }

    @Test
    fun aboutOpensTheAppVersionAndTheLicences() {
        openSettings()
        screen.tap("About")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("App version", "Terms of Service", "Delete account", "Open source licenses")))
        screen.tap("App version")
        assertTrue(screen.texts().toString(), screen.texts().any { it.matches(Regex("Version [0-9.]+ \\([0-9]+\\)")) })
        screen.tap("←")
        screen.tap("Open source licenses")
        assertTrue(screen.texts().toString(), "Apache License 2.0" in screen.texts())
    }

    @Test
    fun aFeedbackCommentIsKeptWithItsStars() {
        openSettings()
        screen.tap("Feedback")
        screen.tap("☆")
        type("The warnings come late")
        screen.tap("Send")

        val comments = FirebaseFirestore.getInstance().collection("RatingComments").get().result.documents
        val comment = comments.single().data!!
        assertEquals("The warnings come late", comment["comment"])
        assertEquals(1L, (comment["stars"] as Number).toLong())
        // Then the e-mail report is offered.
        assertTrue(screen.texts().toString(), "Tell us more" in screen.texts())
    }

    @Test
    fun theReportDeepLinkSendsAnEmailWithTheCommentAndTheLogFile() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("messagechecker://problems.report.suggestions"))).setup().get()
        assertTrue(screen.texts().toString(), "Tell us more" in screen.texts())
        type("Messages from LINE are missing")
        screen.tap("Send")

        var chooser: Intent? = null
        repeat(40) { if (chooser == null) { screen.settle(); chooser = shadowOf(activity).nextStartedActivity } }
        assertNotNull(chooser)
        val email = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.action)
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Messages from LINE are missing\n\n"))
        val files = email.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Read only: closing a provider's stream fails on the host JVM (its FileDescriptor is not reachable).
        val log = app.contentResolver.openInputStream(files.last())!!.readBytes()
        assertTrue(log.isNotEmpty())
    }

    private fun openSettings() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.tap("⚙")
    }

    // Notifications, then the app's row: its notification filter.
    private fun openFilter(name: String) {
        openSettings()
        screen.tap("Notifications")
        screen.tap(name)
        assertTrue(screen.texts().toString(), "All messages" in screen.texts())
    }

    // The app installed, its row switched on, notifying of every message (or by keywords); its name as shown.
    private fun pick(packageName: String, notifyAll: Boolean = true): String = runBlocking {
        val info = android.content.pm.ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = "Viber" }
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { this.packageName = packageName; applicationInfo = info })
        val row = authApps.findAuthApp(packageName) ?: AuthApp(appName = "Viber", appPackage = packageName)
        authApps.save(row.copy(isEnabled = true, notifyAll = notifyAll))
        row.appName
    }

    // A message of the app handed to the capture, registered with the server so that it is checked.
    private fun capture(packageName: String, name: String, sender: String, text: String, count: Int = 1) {
        runBlocking {
            app.fromGraph(RequestIdProvider::class.java).ensureId()
            app.fromGraph(AuthManager::class.java).registerAuth()
        }
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.onListenerConnected()
        listener.post(packageName, sender, text)
        val senders = app.fromGraph(MessageRepository::class.java)
        val deadline = System.currentTimeMillis() + 15_000
        while (runBlocking { senders.deleteByKeyword(packageName) }.size < count && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        assertEquals("$name's messages stored", count, runBlocking { senders.deleteByKeyword(packageName) }.size)
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    private fun warnings(): List<String> {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.filter { it.channelId == "message_checker_default" }
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
    }

    private fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        roots.filter { it.view.isAttachedToWindow }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    // Taps the first switch (or switch row) after the text, as a person switches the setting named above it.
    private fun toggleAfter(label: String) {
        screen.settle()
        val all = nodes()
        val start = all.indexOfFirst { label in it.texts() }
        assertTrue("\"$label\" is not on the screen", start >= 0)
        val switch = all.drop(start + 1).firstOrNull { SemanticsActions.OnClick in it.config }
        assertNotNull("no switch after \"$label\"", switch)
        switch!!.config[SemanticsActions.OnClick].action?.invoke()
        screen.settle()
    }

    // Types into the text field of the window opened last.
    private fun type(text: String) {
        screen.settle()
        val field = nodes().lastOrNull { SemanticsActions.SetText in it.config }
        assertNotNull("no text field on the screen", field)
        field!!.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        screen.settle()
    }
}
