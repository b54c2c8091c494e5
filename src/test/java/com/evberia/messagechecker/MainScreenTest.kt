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
 * The main screen: MainActivity comes up through Hilt with the app's theme and navigation, and a
 * first start opens the onboarding at its privacy step, whose consent leads on to the
 * notification-access step.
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
    fun acceptingThePrivacyStepGoesOnToAskForNotificationAccess() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        screen.tap("Accept")

        // The consent is stored on the app's IO dispatcher before the next step opens.
        repeat(10) { if (shadowOf(controller.get()).peekNextStartedActivity() == null) screen.settle() }
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", next?.action)
    }
}
