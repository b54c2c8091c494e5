package com.evberia.messagechecker

import androidx.test.core.app.ApplicationProvider
import app.auth.AuthAppRepository2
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
}
