package com.evberia.messagechecker

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthAppRepository2
import app.auth2.AuthManager
import app.core.DetectionSettingsUseCase
import app.core.RequestIdProvider
import app.debug.DebugSettings
import app.message.MessageRepository
import app.notificationfilter.NotificationFilterRepository
import com.evberia.messagechecker.activity.MainActivity
import com.evberia.messagechecker.data.table.NotificationFilter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The settings screens, opened from the home screen's gear or their deep links: what each one
 * changes is stored, and the capture then acts on it (warnings, keyword filters, picked apps).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {

    companion object {
        @JvmField
        @ClassRule
        val appServer = AppServerRule()

        private const val VIBER = "com.viber.voip"
        private const val RISKY_LINK = "Photos of the trip: https://free-gift-claim.xyz/album"
        private const val RISKY_PARCEL = "Your parcel is held, pay the fee at https://parcel-redelivery-fee.net/pay"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val screen = Screen()
    private val authApps = app.fromGraph(AuthAppRepository2::class.java)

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
        app.picked(VIBER, "Viber")
        openSettings()
        screen.tap("Information detection")
        screen.toggleAfter("Link scan")
        screen.tap("Turn off")

        val detection = app.fromGraph(DetectionSettingsUseCase::class.java)
        assertFalse(runBlocking { detection.getPhoneDetectionEnabled() })
        assertTrue(runBlocking { detection.getUrlDetectionEnabled() })
        // Each switch shows its own setting: link scan off, misinformation detection still on.
        val texts = screen.texts()
        assertEquals(texts.toString(), "Off", texts.drop(texts.indexOf("Link scan")).first { it == "On" || it == "Off" })
        assertEquals("On", texts.drop(texts.indexOf("Scam and misinformation detection")).first { it == "On" || it == "Off" })

        capture(VIBER, "Eve", RISKY_LINK)
        assertEquals(emptyList<String>(), app.warnings())
    }

    @Test
    fun anAppsNotificationsSwitchedOffAreKeptAndItsRiskyMessageIsNotWarnedOf() {
        val name = app.picked(VIBER, "Viber")
        openSettings()
        screen.tap("Notifications")
        screen.toggleAfter(name)
        repeat(10) { if (runBlocking { authApps.findAuthApp(VIBER) }!!.isAcceptNotify) screen.settle() }
        assertFalse(runBlocking { authApps.findAuthApp(VIBER) }!!.isAcceptNotify)

        capture(VIBER, "Bob", RISKY_PARCEL)
        assertEquals(emptyList<String>(), app.warnings())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the heading's letters take their real places: its "ℹ" is tapped
    fun aKeywordAddedInAnAppsFilterIsKeptAndOnlyRiskyMessagesHoldingItAreWarnedOf() {
        val name = app.picked(VIBER, "Viber")
        showFilterTip(openFilter(name))
        screen.tap("✕")
        assertFalse(tipShown())

        screen.tap("Only messages with keywords")
        screen.tap("Add keyword")
        // An empty keyword is refused: "Done" takes no taps until one is typed.
        assertTrue(SemanticsProperties.Disabled in screen.nodes(merged = true).last { it.shows("Done") }.config)
        screen.type("parcel")
        screen.tap("Done")
        assertEquals(listOf("parcel"), keywords())
        assertFalse(runBlocking { authApps.findAuthApp(VIBER) }!!.notifyAll)

        capture(VIBER, "Dan", "Account suspended: https://secure-bank-verify.com/login-verify")
        assertEquals(emptyList<String>(), app.warnings())
        capture(VIBER, "Bob", RISKY_PARCEL, count = 2)
        assertEquals(listOf("Bob"), app.warnings())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFiltersTipClosesWithGotItAndAKeywordIsRemovedThroughItsMenu() {
        val name = app.picked(VIBER, "Viber", notifyAll = false)
        runBlocking { app.fromGraph(NotificationFilterRepository::class.java).insertFilter(NotificationFilter(appPackage = VIBER, filter = "parcel")) }
        showFilterTip(openFilter(name))
        // "Got it" turns the tip's three pages; on the last it closes the tip.
        repeat(3) { if (tipShown()) screen.tap("Got it") }
        assertFalse(tipShown())

        screen.tap("⋮")
        screen.tap("Delete")
        screen.tap("Yes")
        assertEquals(emptyList<String>(), keywords())
        assertFalse(screen.nodes().any { it.shows("parcel") })
    }

    @Test
    fun anAppSwitchedOffInSelectedAppsIsKeptAndItsMessagesAreNoLongerStored() {
        val name = app.picked(VIBER, "Viber")
        openSettings()
        screen.tap("Selected apps")
        screen.toggleAfter(name)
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
        screen.type("The warnings come late")
        screen.tap("Send")

        val comment = firestore("RatingComments").single()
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
        screen.type("Messages from LINE are missing")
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

    // An app's notification filter, opened from the notification settings' deep link and the app's row.
    private fun openFilter(name: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("messagechecker://settingnotification"))).setup().get()
        screen.tap(name)
        return activity
    }

    // The filter's one-time tip comes by itself when its setting is read before the page is first drawn, else
    // through the heading's "ℹ".
    private fun showFilterTip(activity: MainActivity) {
        if (!tipShown()) tapInfo(activity, "Keywords")
        assertTrue(tipShown())
    }

    private fun tipShown() = screen.nodes().any { it.shows("Got it") }

    private fun keywords() = runBlocking { app.fromGraph(NotificationFilterRepository::class.java).getFilterStringsByPackage(VIBER) }

    // Taps the "ℹ" after a heading as a finger does: the heading's text takes a tap by the letter it falls on
    // (which needs the letters' real places: native graphics).
    private fun tapInfo(activity: MainActivity, heading: String) {
        val node = screen.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("$heading ℹ") } }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(layouts)
        val at = node.positionInWindow + layouts.single().run { getBoundingBox(layoutInput.text.indexOf('ℹ')).center }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, at.x, at.y, 0).apply { activity.window.decorView.dispatchTouchEvent(this) }.recycle()
            screen.settle()
        }
    }

    // A message of the app handed to the capture, registered with the server so that it is checked.
    private fun capture(packageName: String, sender: String, text: String, count: Int = 1) {
        runBlocking {
            app.fromGraph(RequestIdProvider::class.java).ensureId()
            app.fromGraph(AuthManager::class.java).registerAuth()
        }
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.onListenerConnected()
        listener.post(packageName, sender, text)
        app.sendersStored(packageName, count)
    }
}
