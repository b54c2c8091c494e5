package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.rating.SettingsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The id set up at the application's start (MsgCheckerApplication.prepareUseCases): made once, kept.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestIdProviderTest {

    @Test
    fun ensureIdMakesOneIdAndKeepsIt() = runBlocking {
        val settings = SettingsStore(ApplicationProvider.getApplicationContext())
        RequestIdProvider(settings).ensureId()
        val id = settings.getUserId()
        assertTrue(id, id.matches(Regex("[0-9a-f]{32}")))
        val again = RequestIdProvider(settings)
        again.ensureId()
        assertEquals(id, again.loadId())
    }
}
