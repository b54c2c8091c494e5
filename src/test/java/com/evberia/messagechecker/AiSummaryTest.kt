package com.evberia.messagechecker

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.aisummary.AiSummaryRepository as AiSummaryCategoryRepository
import app.core.AiSummaryManager
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.history.MessageHistoryRepository
import app.rating.SettingsStore
import com.evberia.messagechecker.activity.MainActivity
import com.evberia.messagechecker.work.AiSummaryWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The AI summary: with the summary switched on, the daily work sends the day's messages to the server
 * and keeps what it makes of them; home shows the summary and the summary screen lists the messages
 * under their categories. With no messages that day there is nothing to ask for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AiSummaryTest {

    companion object {
        @JvmField
        @ClassRule
        val appServer = AppServerRule()

        private const val LINE = "jp.naver.line.android"
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val settings = app.fromGraph(SettingsStore::class.java)
    private val screen = Screen()

    private fun runDailyWork(): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(app, AiSummaryWorker::class.java).setWorkerFactory(app.workManagerConfiguration.workerFactory).build().startWork().get()

    @Test
    fun theDailyWorkSummarisesTheDaysMessagesShownAtHomeAndUnderTheirCategories() {
        app.picked(LINE, "LINE")
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.post(LINE, "Ben", "The meeting is moved to 3pm")
        listener.post(LINE, "Shop", "Your order has shipped")
        waitFor { runBlocking { app.fromGraph(MessageHistoryRepository::class.java).countAfter(0) } >= 2 }
        // The app's start registers the device with the server (its uuid); then, as the AI summary setting's switch does.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.settle()
        runBlocking { app.fromGraph(AiSummaryManager::class.java).enableSummary() }

        assertEquals(ListenableWorker.Result.success(), runDailyWork())

        val home = screen.texts()
        assertTrue(home.toString(), home.any { "The meeting is moved" in it && "Your order has shipped" in it })
        screen.tap("→")
        val page = screen.texts()
        // The categories' names as remote config gives them (no region saved: their own names).
        assertTrue(page.toString(), page.containsAll(listOf("work", "shopping", "meetings", "The meeting is moved to 3pm")))
    }

    @Test
    fun theSettingsSwitchTurnsTheSummaryOnAndACategorySwitchedOffInTheEditorLeavesTheSummary() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val navigation = app.fromGraph(SelectedItemStore::class.java)
        navigation.setItem(AppRoute.SettingAiSummary)
        screen.tap("Switch")
        assertTrue(runBlocking { settings.getAiSummaryEnabled(false) })

        navigation.setItem(AppRoute.AiSummaryEdit)
        screen.tap("shopping")
        screen.tap("Save")
        val categories = app.fromGraph(AiSummaryCategoryRepository::class.java)
        val shopping = runBlocking { categories.getAll() }.single { it.category == "shopping" && it.subcategory.isEmpty() }
        assertFalse(shopping.enable)

        navigation.setItem(AppRoute.AiSummary(LogScreen.MainPage))
        val tabs = screen.texts()
        assertTrue(tabs.toString(), "work" in tabs && "shopping" !in tabs)
    }

    @Test
    fun eachMessageUpdatesTheSummaryNotificationWhichOpensTheApp() {
        app.picked(LINE, "LINE")
        Robolectric.buildService(MsgNotificationListener::class.java).create().get().post(LINE, "Ben", "See you at 5")

        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        fun summary() = shadowOf(manager).allNotifications.firstOrNull { it.channelId == "message_checker_summary" }
        waitFor { summary() != null }
        val tap = shadowOf(summary()!!.contentIntent).savedIntent
        assertEquals("com.evberia.messagechecker.SUMMARY", tap.action)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
    }

    @Test
    fun withNoMessagesThatDayNothingIsAskedAndNoSummaryKept() {
        runBlocking { app.fromGraph(AiSummaryManager::class.java).enableSummary() }

        assertEquals(ListenableWorker.Result.success(), runDailyWork())

        assertEquals("", runBlocking { settings.getAiSummaryId("") })
        assertTrue(appServer.server.requests.toString(), appServer.server.requests.none { "summar" in it })
    }
}
