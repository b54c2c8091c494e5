package com.evberia.messagechecker

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MsgCheckerApplicationTest {

    @Test
    fun startsAndSchedulesItsTwoPeriodicWorks() {
        val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>()
        assertTrue(MsgCheckerApplication.context === app)
        val workManager = WorkManager.getInstance(app)
        for (name in listOf("ai_summary_work_collect", "delete_expired_message_work")) {
            val infos = waitForWork(workManager, name)
            assertEquals(name, 1, infos.size)
            // a period with no initial delay may already have its first run going
            assertTrue(infos.single().state in setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
            assertTrue(infos.single().periodicityInfo != null)
        }
    }

    // onCreate schedules on its IO dispatcher, after the version check: wait a bounded time for it
    private fun waitForWork(workManager: WorkManager, name: String): List<WorkInfo> {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val infos = workManager.getWorkInfosForUniqueWork(name).get()
            if (infos.isNotEmpty() || System.currentTimeMillis() > deadline) return infos
            Thread.sleep(50)
        }
    }
}
