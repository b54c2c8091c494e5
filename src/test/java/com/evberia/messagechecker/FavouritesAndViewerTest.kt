package com.evberia.messagechecker

import androidx.test.core.app.ApplicationProvider
import app.auth.AuthAppRepository2
import app.auth2.AuthManager
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import com.evberia.messagechecker.activity.MainActivity
import com.evberia.messagechecker.data.table.AuthApp
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Favourite apps picked in the settings and shown on the home screen; close friends; the image viewer.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavouritesAndViewerTest {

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
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val screen = Screen()

    // LINE picked and on the device.
    private fun linePicked() {
        org.robolectric.Shadows.shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = LINE
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = LINE; nonLocalizedLabel = "LINE" }
        })
        val authApps = app.fromGraph(AuthAppRepository2::class.java)
        val work = androidx.work.WorkManager.getInstance(app)
        waitFor(10) { work.getWorkInfosForUniqueWork("preload_default_auth_app").get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }
        runBlocking {
            authApps.save((authApps.findAuthApp(LINE) ?: AuthApp(appName = "LINE", appPackage = LINE)).copy(isEnabled = true, isInstalled = true))
        }
    }

    private fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    // Waits for the screen to show that text (a list may still be loading).
    private fun see(text: String): List<String> {
        var texts = screen.texts()
        repeat(20) { if (text !in texts) texts = screen.texts() }
        return texts
    }

    private val roots = mutableListOf<androidx.compose.ui.platform.ViewRootForTest>()

    init {
        val seen = androidx.compose.ui.platform.ViewRootForTest.onViewCreatedCallback
        androidx.compose.ui.platform.ViewRootForTest.onViewCreatedCallback = { seen?.invoke(it); roots += it }
    }

    // Types into the text field on the screen, as a person would.
    private fun type(text: String) {
        fun find(node: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            node.takeIf { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::find)
        val field = roots.filter { it.view.isAttachedToWindow }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        field!!.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(text))
        screen.settle()
    }

    // Flips the switch in the row showing that text, as a person would.
    private fun toggle(text: String) {
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.children.any(::shows)
        fun switchIn(n: SemanticsNode): SemanticsNode? =
            n.takeIf { SemanticsActions.OnClick in it.config }
                ?: n.children.firstNotNullOfOrNull(::switchIn)
        // The smallest part of the screen showing the text and holding a switch.
        fun row(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::row) ?: n.takeIf { shows(it) && switchIn(it) != null }
        screen.settle()
        val found = roots.filter { it.view.isAttachedToWindow }.firstNotNullOfOrNull { row(it.semanticsOwner.unmergedRootSemanticsNode) }
        switchIn(found!!)!!.config[SemanticsActions.OnClick].action?.invoke()
        screen.settle()
    }

    @Test
    fun anAppMadeFavouriteInTheSettingsIsShownInTheHomesFavouritesRow() {
        linePicked()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        see("LINE")
        assertEquals("Message Checker", screen.texts().let { it[it.indexOf("My Favorite Apps") + 1] })
        screen.tap("⚙")
        see("My Favorite Apps")
        screen.tap("My Favorite Apps")
        see("LINE")
        toggle("LINE")
        screen.tap("←")
        screen.tap("←")
        // The row under the title now holds LINE, before the list of apps.
        val home = see("LINE")
        assertEquals(home.toString(), "LINE", home[home.indexOf("My Favorite Apps") + 1])
    }

    @Test
    fun theFavouriteAppsListIsSearchedByName() {
        linePicked()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        see("LINE")
        screen.tap("⚙")
        see("My Favorite Apps")
        screen.tap("My Favorite Apps")
        see("LINE")
        screen.tap("⚲")
        type("zzz")
        assertTrue(screen.texts().let { "No results" in it && "LINE" !in it })
        type("LI")
        assertTrue("LINE" in see("LINE"))
    }

    private fun bensMessages(picture: android.graphics.Bitmap? = null) {
        linePicked()
        runBlocking { app.fromGraph(AuthManager::class.java).registerAuth() }
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.post(LINE, "Ben", "See you at 5")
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
        waitFor { query("SELECT COUNT(*) FROM MessageHistory") >= (if (picture != null) 2L else 1L) }
    }

    private fun query(sql: String): Long {
        val file = app.getDatabasePath("MessageHistory.db")
        if (!file.exists()) return -1
        return android.database.sqlite.SQLiteDatabase.openDatabase(file.path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { it.moveToFirst(); it.getLong(0) }
        }
    }

    // Opens Ben's conversation from LINE's page on the home screen.
    private fun bensConversation() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        see("LINE")
        screen.tap("LINE")
        see("Ben")
        screen.tap("Ben")
        see("See you at 5")
    }

    @Test
    fun aSenderStarredInTheConversationIsListedOnTheCloseFriendsPage() {
        bensMessages()
        bensConversation()
        screen.tap("☆")
        app.fromGraph(SelectedItemStore::class.java).setItem(AppRoute.Location(LogScreen.Card))
        val page = see("Ben")
        assertTrue(page.toString(), "Close Friends" in page && "Ben" in page)
    }

    @Test
    fun aPictureTappedInTheConversationOpensTheImageViewer() {
        val picture = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        bensMessages(picture)
        bensConversation()
        // The picture: the tappable element showing no text.
        fun textless(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && n.children.all(::textless)
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { SemanticsActions.OnClick in it.config && textless(it) } ?: n.children.firstNotNullOfOrNull(::find)
        screen.settle()
        val image = roots.filter { it.view.isAttachedToWindow }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        image!!.config[SemanticsActions.OnClick].action?.invoke()
        // The viewer's bar: close, delete, share, save.
        assertEquals(listOf("✕", "⌫", "↗", "⇩"), see("⇩"))
    }

    @Test
    fun aSafeLinkTappedInTheConversationOpensTheInAppBrowser() {
        linePicked()
        runBlocking { app.fromGraph(AuthManager::class.java).registerAuth() }
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.post(LINE, "Ben", "The menu is at https://example.com/menu")
        waitFor { query("SELECT COUNT(*) FROM MessageHistory WHERE url_risk_levels != ''") >= 1L }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        see("LINE")
        screen.tap("LINE")
        see("Ben")
        screen.tap("Ben")
        see("https://example.com/menu")
        screen.tap("https://example.com/menu")
        // No warning: the in-app browser (its top bar and web view) opens on the link.
        assertEquals(listOf("←", ""), screen.texts())
        fun webView(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        val web = webView(activity.window.decorView)
        assertEquals("https://example.com/menu", org.robolectric.Shadows.shadowOf(web!!).lastLoadedUrl)
    }
}
