package com.evberia.messagechecker

import androidx.test.core.app.ApplicationProvider
import app.auth.AuthAppRepository2
import app.auth2.AuthManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.evberia.messagechecker.activity.MainActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A sender's conversation opened from its app's page, its unread marks cleared; a message's detail.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConversationTest {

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
        private const val LINK = "https://parcel-redelivery-fee.net/pay"
        private const val MALICIOUS_LINK = "This link was found to be malicious. Opening it may put you at risk."
        private const val SCAM = "☠ This message may be a scam"
        private const val RISKY = "Pay the parcel fee at https://parcel-redelivery-fee.net/pay"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val screen = Screen()
    private val roots = mutableListOf<ViewRootForTest>()

    init {
        val seen = ViewRootForTest.onViewCreatedCallback
        ViewRootForTest.onViewCreatedCallback = { seen?.invoke(it); roots += it }
    }

    // Types into the text field on the screen, as a person would.
    private fun type(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::find)
        val field = roots.filter { it.view.isAttachedToWindow }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        field!!.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        screen.settle()
    }

    // LINE picked; Ben sent two messages, one with a risky URL.
    private fun bensMessages() {
        // LINE is on the device (the default app list notes whether each app is installed).
        org.robolectric.Shadows.shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = LINE
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = LINE; nonLocalizedLabel = "LINE" }
        })
        val authApps = app.fromGraph(AuthAppRepository2::class.java)
        // The first start's default app list is written first (it would switch a picked app off again).
        val work = androidx.work.WorkManager.getInstance(app)
        waitFor(10) { work.getWorkInfosForUniqueWork("preload_default_auth_app").get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }
        runBlocking {
            // Registered with the server, as the onboarding leaves the app: messages are checked.
            app.fromGraph(AuthManager::class.java).registerAuth()
            authApps.save((authApps.findAuthApp(LINE) ?: AuthApp(appName = "LINE", appPackage = LINE)).copy(isEnabled = true, isInstalled = true))
        }
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.post(LINE, "Ben", "See you at 5")
        listener.post(LINE, "Ben", RISKY)
        waitFor { unread() == 2L && query("SELECT COUNT(*) FROM MessageHistory WHERE url_risk_levels LIKE '%MALICIOUS%'") == 1L }
    }

    private fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    private fun query(sql: String): Long {
        val file = app.getDatabasePath("MessageHistory.db")
        if (!file.exists()) return -1
        return android.database.sqlite.SQLiteDatabase.openDatabase(file.path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { it.moveToFirst(); it.getLong(0) }
        }
    }

    // Waits for the screen to show that text (a list may still be loading).
    private fun see(text: String): List<String> {
        var texts = screen.texts()
        repeat(20) { if (text !in texts) texts = screen.texts() }
        return texts
    }

    private fun unread() = query("SELECT TOTAL(notReadCount) FROM UserMessage")

    @Test
    fun aConversationOpensFromItsAppsPageWithItsMessagesAndClearsTheUnreadMarks() {
        bensMessages()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        see("LINE")
        screen.tap("LINE")
        see("Ben")
        screen.tap("Ben")
        see(RISKY)

        val page = screen.texts()
        assertTrue(page.toString(), page.containsAll(listOf("See you at 5", RISKY)))
        waitFor { unread() == 0L }
        assertEquals(0L, unread())
    }

    @Test
    fun aRiskyVerdictOpensTheMessagesDetail() {
        bensMessages()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        see("LINE")
        screen.tap("LINE")
        see("Ben")
        screen.tap("Ben")
        see(SCAM)
        screen.tap(SCAM)
        // The detail page with the fact-check article the server stand-in found for the message.
        val detail = see("Details")
        assertTrue(detail.toString(), detail.containsAll(listOf("Details", RISKY, "Fact-check reports", "https://factcheck.example.org/articles/a-1001")))
    }

    // Presses and holds the element showing that text, as a person would.
    private fun longPress(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? {
            node.children.firstNotNullOfOrNull(::find)?.let { return it }
            if (SemanticsActions.OnLongClick !in node.config) return null
            fun shows(n: SemanticsNode): Boolean =
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.children.any(::shows)
            return node.takeIf { shows(it) }
        }
        screen.settle()
        val node = roots.filter { it.view.isAttachedToWindow }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        node!!.config[SemanticsActions.OnLongClick].action?.invoke()
        screen.settle()
    }

    // Taps the last element showing that text (the top bar's, where a list shows it too).
    private fun tapLast(text: String) {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in node.config) found += node
            node.children.forEach(::walk)
        }
        screen.settle()
        roots.filter { it.view.isAttachedToWindow }.forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        found.last().config[SemanticsActions.OnClick].action?.invoke()
        screen.settle()
    }

    @Test
    fun aRiskyLinkTappedInTheConversationIsWarnedOf() {
        bensMessages()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        see("LINE")
        screen.tap("LINE")
        see("Ben")
        screen.tap("Ben")
        see(LINK)
        screen.tap(LINK)
        val warning = see(MALICIOUS_LINK)
        assertTrue(warning.toString(), MALICIOUS_LINK in warning && "Back" in warning)
    }

    @Test
    fun aMessagePinnedInItsConversationIsListedInMyPins() {
        bensMessages()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        see("LINE")
        screen.tap("LINE")
        see("Ben")
        screen.tap("Ben")
        see(RISKY)
        longPress(RISKY)
        screen.tap("My Pins")
        waitFor(5) { query("SELECT COUNT(*) FROM MessageHistory WHERE isPin = 1") == 1L }
        screen.tap("←")
        screen.tap("←")
        see("⚑")
        tapLast("⚑")
        val pins = see(RISKY)
        assertTrue(pins.toString(), pins.containsAll(listOf("My Pins", RISKY)) && "See you at 5" !in pins)
    }

    @Test
    fun homeSearchWithAnEmptyQueryKeepsTheHomeAndOneWithNoMatchSaysSo() {
        bensMessages()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        see("LINE")
        screen.tap("⚲")
        val empty = screen.texts()
        assertTrue(empty.toString(), "LINE" in empty && "No results" !in empty)
        type("zzqq")
        val none = see("No results")
        assertTrue(none.toString(), "No results" in none)
    }
}
