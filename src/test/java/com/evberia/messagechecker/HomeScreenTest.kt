package com.evberia.messagechecker

import androidx.test.core.app.ApplicationProvider
import com.evberia.messagechecker.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home screen after the onboarding: the picked apps with their latest message and unread count; an
 * app opens its own page of conversations; read-all clears the counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val appServer = AppServerRule()

        private const val LINE = "jp.naver.line.android"
        private const val VIBER = "com.viber.voip"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val screen = Screen()

    // Two picked apps on the device, each with a conversation: LINE's with two unread messages, Viber's with one.
    private fun messagesOfTwoApps() {
        app.picked(LINE, "LINE")
        app.picked(VIBER, "Viber")
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.post(LINE, "Ben", "See you at 5")
        listener.post(LINE, "Ben", "ok?")
        listener.post(VIBER, "Anna", "Hello there")
        waitFor { unread() == 3L }
    }

    // The senders' unread counts as stored.
    private fun unread() = app.query("SELECT TOTAL(notReadCount) FROM UserMessage")

    @Test
    fun listsThePickedAppsWithTheirUnreadCountsAndOpensAnAppsConversations() {
        messagesOfTwoApps()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val home = screen.texts()
        assertTrue(home.toString(), home.containsAll(listOf("LINE", "ok?", "2", "Hello there", "1")))

        screen.tap("LINE")
        val page = screen.texts()
        assertTrue(page.toString(), page.containsAll(listOf("Ben", "ok?")))
        assertFalse(page.toString(), "Anna" in page)
    }

    @Test
    fun anAppRemovedWithItsSwipeActionLeavesTheHomeScreen() {
        messagesOfTwoApps()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val before = screen.texts()

        // The first row's delete action, under the row until it is swiped open; then the confirmation.
        screen.tap("⌫")
        screen.tap("Delete")

        val after = screen.texts()
        assertTrue("$before\n$after", ("ok?" in before && "ok?" !in after) != ("Hello there" in before && "Hello there" !in after))
    }

    @Test
    fun readAllClearsTheUnreadCounts() {
        messagesOfTwoApps()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(3L, unread())

        screen.tap("✓")
        screen.tap("Mark as read")

        repeat(20) { if (unread() != 0L) screen.settle() }
        assertEquals(0L, unread())
        assertFalse(screen.texts().toString(), "2" in screen.texts())
    }
}
