package com.evberia.messagechecker

import androidx.test.core.app.ApplicationProvider
import app.rating.SettingsStore
import com.evberia.messagechecker.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen: MainActivity comes up through Hilt with the app's theme and navigation, and a
 * first start opens the onboarding at its privacy step, whose consent leads on to the
 * notification-access step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val appServer = AppServerRule()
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
    fun acceptingThePrivacyStepKeepsTheConsentAndGoesOnToTheNextStep() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        screen.tap("Accept")

        // The consent is stored on the app's IO dispatcher before the next step opens: the system's
        // notification-access page, or the app-picking step where access is already on.
        val settings = app.fromGraph(SettingsStore::class.java)
        val shadow = shadowOf(controller.get())
        repeat(10) { if (shadow.peekNextStartedActivity() == null && "Choose apps" !in screen.texts()) screen.settle() }
        assertTrue(runBlocking { settings.getPrivacy() })
        val next = shadow.nextStartedActivity?.action
        assertTrue("$next ${screen.texts()}", next == "android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS" || "Choose apps" in screen.texts())
    }

    @Test
    fun theAppPageIntentOfANotificationOpensThatMessagingApp() {
        val line = "jp.naver.line.android"
        val launcher = android.content.ComponentName(line, "$line.Launcher")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, android.content.IntentFilter(android.content.Intent.ACTION_MAIN).apply { addCategory(android.content.Intent.CATEGORY_LAUNCHER) })
        val intent = android.content.Intent(app, MainActivity::class.java).setAction("com.evberia.messagechecker.app.page").putExtra("extra.string.package_name", line)

        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        screen.settle()

        val started = generateSequence { shadowOf(controller.get()).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component == launcher || it.`package` == line })
    }
}
