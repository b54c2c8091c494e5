package com.evberia.messagechecker

import androidx.test.core.app.ApplicationProvider
import com.evberia.messagechecker.activity.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started().onboarded()
    private val screen = Screen()

    @Test
    fun scratch() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.tap("⚙")
        for (item in listOf("About", "Feedback", "Report a problem")) {
            screen.tap(item)
            println("SCRATCH $item: " + screen.texts())
            if (item == "About") for (sub in listOf("Open source licenses")) { screen.tap(sub); println("SCRATCH $sub: " + screen.texts()); screen.tap("←") }
            screen.tap("←")
            println("SCRATCH back: " + screen.texts().take(3))
        }
    }
}
