package com.evberia.messagechecker

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthManager
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import com.evberia.messagechecker.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A sender's conversation opened from its app's page, its unread marks cleared; a message's detail, links,
 * pins and search; favourite apps picked in the settings and shown on the home screen; close friends; the
 * image viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConversationTest {

    companion object {
        @JvmField
        @ClassRule
        val appServer = AppServerRule()

        private const val LINE = "jp.naver.line.android"
        private const val LINK = "https://parcel-redelivery-fee.net/pay"
        private const val MALICIOUS_LINK = "This link was found to be malicious. Opening it may put you at risk."
        private const val SCAM = "☠ This message may be a scam"
        private const val RISKY = "Pay the parcel fee at https://parcel-redelivery-fee.net/pay"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val screen = Screen()

    /**
     * LINE picked, registered with the server as the onboarding leaves the app (messages are checked), and
     * Ben's messages handed to the capture (a picture in a message of its own); waits until they are checked.
     */
    private fun bensMessages(
        vararg texts: String = arrayOf("See you at 5", RISKY),
        picture: Bitmap? = null,
        checked: () -> Boolean = { unread() == 2L && app.query("SELECT COUNT(*) FROM MessageHistory WHERE url_risk_levels LIKE '%MALICIOUS%'") == 1L },
    ) {
        app.picked(LINE, "LINE")
        runBlocking { app.fromGraph(AuthManager::class.java).registerAuth() }
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        texts.forEach { listener.post(LINE, "Ben", it) }
        if (picture != null) {
            val time = System.currentTimeMillis()
            val notification = androidx.core.app.NotificationCompat.Builder(listener, "messages")
                .setContentTitle("Ben").setContentText("Sent a photo")
                .setStyle(androidx.core.app.NotificationCompat.BigPictureStyle().bigPicture(picture))
                .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time).build()
            listener.onNotificationPosted(
                android.service.notification.StatusBarNotification(LINE, LINE, (LINE + "Ben").hashCode(), null,
                    android.os.Process.myUid(), 0, 0, notification, android.os.Process.myUserHandle(), time)
            )
        }
        waitFor(done = checked)
    }

    private fun unread() = app.query("SELECT TOTAL(notReadCount) FROM UserMessage")

    // Opens Ben's conversation from LINE's page on the home screen, once it shows that message.
    private fun bensConversation(showing: String = "See you at 5"): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen.see("LINE")
        screen.tap("LINE")
        screen.see("Ben")
        screen.tap("Ben")
        screen.see(showing)
        return activity
    }

    // Pressed and held, as a person opens a message's menu: the innermost element holding the text that takes it.
    private fun pressAndHold(text: String) =
        screen.nodes().last { node -> SemanticsActions.OnLongClick in node.config && screen.nodes(node).any { it.shows(text) } }
            .config[SemanticsActions.OnLongClick].action?.invoke()

    @Test
    fun aConversationOpensFromItsAppsPageWithItsMessagesAndClearsTheUnreadMarks() {
        bensMessages()
        val page = bensConversation(showing = RISKY).let { screen.texts() }
        assertTrue(page.toString(), page.containsAll(listOf("See you at 5", RISKY)))
        waitFor { unread() == 0L }
        assertEquals(0L, unread())
    }

    @Test
    fun aRiskyVerdictOpensTheMessagesDetail() {
        bensMessages()
        bensConversation(showing = SCAM)
        screen.tap(SCAM)
        // The detail page with the fact-check article the server stand-in found for the message.
        val detail = screen.see("Details")
        assertTrue(detail.toString(), detail.containsAll(listOf("Details", RISKY, "Fact-check reports", "https://factcheck.example.org/articles/a-1001")))
    }

    @Test
    fun aRiskyVerdictReportedAsWrongFromTheConversationIsKept() {
        bensMessages()
        bensConversation(showing = RISKY)
        pressAndHold(RISKY)
        // The menu's report entry, then the report dialog: a comment and an e-mail address.
        screen.tap("Fact-check reports")
        screen.see("Tell us more")
        screen.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("My courier"))
        screen.type("ben@example.com")
        screen.tap("Confirm")
        waitFor(5) { firestore("ReportRisky").isNotEmpty() }
        val report = firestore("ReportRisky").single()
        assertEquals(listOf(RISKY, "My courier", "ben@example.com", true), listOf(report["content"], report["comment"], report["email"], report["not_risky"]))
    }

    @Test
    fun aNotHelpfulAnswerOnTheMessagesDetailIsKept() {
        bensMessages()
        bensConversation(showing = SCAM)
        screen.tap(SCAM)
        screen.see("Fact-check reports")
        // The detail asks 8 s after it opened.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(8))
        screen.see("Was this result helpful?")
        screen.tap("No")
        screen.tap("Wrong source")
        screen.tap("Send")
        // The e-mail step (optional) sends the report.
        screen.tap("Send")
        waitFor(5) { firestore("ReportNotHelpful").isNotEmpty() }
        val report = firestore("ReportNotHelpful").single()
        assertEquals(listOf(RISKY, false, true), listOf(report["content"], report["alert"], report["source"]))
    }

    @Test
    fun aRiskyLinkTappedInTheConversationIsWarnedOf() {
        bensMessages()
        bensConversation(showing = LINK)
        screen.tap(LINK)
        val warning = screen.see(MALICIOUS_LINK)
        assertTrue(warning.toString(), MALICIOUS_LINK in warning && "Back" in warning)
    }

    @Test
    fun aSafeLinkTappedInTheConversationOpensTheInAppBrowser() {
        bensMessages("The menu is at https://example.com/menu") { app.query("SELECT COUNT(*) FROM MessageHistory WHERE url_risk_levels != ''") >= 1L }
        val activity = bensConversation(showing = "https://example.com/menu")
        screen.tap("https://example.com/menu")
        // No warning: the in-app browser (its top bar and web view) opens on the link.
        assertEquals(listOf("←", ""), screen.texts())
        val web = activity.webView()
        assertEquals("https://example.com/menu", org.robolectric.Shadows.shadowOf(web!!).lastLoadedUrl)
        // An address with its own query string opens whole.
        app.fromGraph(SelectedItemStore::class.java).setItem(AppRoute.InAppBrowser("https://example.com/menu?day=1&lang=en"))
        screen.settle()
        assertEquals("https://example.com/menu?day=1&lang=en", org.robolectric.Shadows.shadowOf(activity.webView()!!).lastLoadedUrl)
    }

    @Test
    fun aMessagePinnedInItsConversationIsListedInMyPins() {
        bensMessages()
        bensConversation(showing = RISKY)
        pressAndHold(RISKY)
        screen.tap("My Pins")
        waitFor(5) { app.query("SELECT COUNT(*) FROM MessageHistory WHERE isPin = 1") == 1L }
        screen.tap("←")
        screen.tap("←")
        screen.see("⚑")
        // The top bar's pin button (the last "⚑" on the screen; the list shows one too).
        screen.nodes(merged = true).last { SemanticsActions.OnClick in it.config && it.shows("⚑") }
            .config[SemanticsActions.OnClick].action?.invoke()
        val pins = screen.see(RISKY)
        assertTrue(pins.toString(), pins.containsAll(listOf("My Pins", RISKY)) && "See you at 5" !in pins)
    }

    @Test
    fun homeSearchWithAnEmptyQueryKeepsTheHomeAndOneWithNoMatchSaysSo() {
        bensMessages()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.see("LINE")
        screen.tap("⚲")
        val empty = screen.texts()
        assertTrue(empty.toString(), "LINE" in empty && "No results" !in empty)
        screen.type("zzqq")
        val none = screen.see("No results")
        assertTrue(none.toString(), "No results" in none)
    }

    @Test
    fun aHomeSearchMadeIsShownAsHistoryInTheNextSearch() {
        bensMessages()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.see("LINE")
        screen.tap("⚲")
        screen.type("Ben")
        screen.see("Contacts")
        // The contact found opens his conversation; back home, the search is closed and opened again.
        screen.tap("Ben")
        screen.see("See you at 5")
        screen.tap("←")
        screen.see("Contacts")
        screen.tap("✕")
        screen.see("⚙")
        screen.tap("⚲")
        // The query made, as history (↺, the query, ⊗ to remove it), above the empty search bar.
        assertEquals(listOf("↺", "Ben", "⊗", "⚲", "Search messages", "✕"), screen.see("↺"))
    }

    @Test
    fun aSenderStarredInTheConversationIsListedOnTheCloseFriendsPage() {
        bensMessages("See you at 5") { app.query("SELECT COUNT(*) FROM MessageHistory") >= 1L }
        bensConversation()
        screen.tap("☆")
        app.fromGraph(SelectedItemStore::class.java).setItem(AppRoute.Location(LogScreen.Card))
        val page = screen.see("Ben")
        assertTrue(page.toString(), "Close Friends" in page && "Ben" in page)
    }

    // Ben sends a picture; his conversation opens and the picture is tapped.
    private fun bensPictureTapped() {
        val picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        bensMessages("See you at 5", picture = picture) { app.query("SELECT COUNT(*) FROM MessageHistory") >= 2L }
        bensConversation()
        // The picture: the first tappable element showing no text.
        screen.settle()
        screen.nodes().first { node -> SemanticsActions.OnClick in node.config && screen.nodes(node).none { it.config.getOrNull(SemanticsProperties.Text).orEmpty().isNotEmpty() } }
            .config[SemanticsActions.OnClick].action?.invoke()
    }

    @Test
    fun aPictureTappedInTheConversationOpensTheImageViewer() {
        bensPictureTapped()
        // The viewer's bar: close, delete, share, save.
        assertEquals(listOf("✕", "⌫", "↗", "⇩"), screen.see("⇩"))
    }

    @Test
    fun aPictureSavedFromTheImageViewerLandsInTheGallery() {
        bensPictureTapped()
        screen.see("⇩")
        screen.tap("⇩")
        val viewer = screen.see("Saved to Pictures")
        assertTrue(viewer.toString(), "Saved to Pictures" in viewer)
        // The gallery holds the picture, under the app's folder of Pictures.
        val images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        app.contentResolver.query(images, arrayOf("_display_name", "relative_path"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getString(0), it.getString(0).endsWith(".png"))
            assertEquals("Pictures/Message Checker", it.getString(1).trimEnd('/'))
        }
    }

    @Test
    fun anAppMadeFavouriteInTheSettingsIsShownInTheHomesFavouritesRow() {
        app.picked(LINE, "LINE")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.see("LINE")
        assertEquals("Message Checker", screen.texts().let { it[it.indexOf("My Favorite Apps") + 1] })
        screen.tap("⚙")
        screen.see("My Favorite Apps")
        screen.tap("My Favorite Apps")
        screen.see("LINE")
        screen.toggleAfter("LINE")
        screen.tap("←")
        screen.tap("←")
        // The row under the title now holds LINE, before the list of apps.
        val home = screen.see("LINE")
        assertEquals(home.toString(), "LINE", home[home.indexOf("My Favorite Apps") + 1])
    }

    @Test
    fun theFavouriteAppsListIsSearchedByName() {
        app.picked(LINE, "LINE")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.see("LINE")
        screen.tap("⚙")
        screen.see("My Favorite Apps")
        screen.tap("My Favorite Apps")
        screen.see("LINE")
        screen.tap("⚲")
        screen.type("zzz")
        assertTrue(screen.texts().let { "No results" in it && "LINE" !in it })
        screen.type("LI")
        assertTrue("LINE" in screen.see("LINE"))
    }
}
