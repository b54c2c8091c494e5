package com.evberia.messagechecker

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.auth.AuthAppRepository2
import app.core.RemoteConfigHelper
import app.core.ResetWorkScheduler
import app.rating.SettingsStore
import com.evberia.messagechecker.activity.MainActivity
import com.evberia.messagechecker.activity.PermissionGuideDialogActivity
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.service.McFcmService
import com.evberia.messagechecker.work.FetchFirebaseRemoteConfigWorker
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import tutorial.TutorialKey
import tutorial.TutorialViewModel
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The first start's onboarding and what comes around it: the permission guide over the system's
 * notification-access page, the tutorial tips of the home screen, the app's own background work
 * (intro notification, detection-hint reset, remote config fetch), push messages and the analytics
 * the screens hand on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnboardingAndWorkTest {

    companion object {
        @JvmField
        @ClassRule
        val appServer = AppServerRule()

        @JvmStatic
        @BeforeClass
        fun noWorkManagerYet() = forgetWorkManager()

        private const val LINE = "jp.naver.line.android"

        // WorkManager keeps its instance in statics that outlive each test's application: forgotten,
        // the next application's start makes its own, over its own Hilt graph and database.
        private fun forgetWorkManager() {
            val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
            listOf("sDelegatedInstance", "sDefaultInstance").forEach { impl.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        }
    }

    @After
    fun forgetThisAppsWorkManager() = forgetWorkManager()

    // A first start: no notification listener allowed yet (androidx keeps the last list it read in a
    // static, which outlives each test's device, until the setting it reads changes).
    @Before
    fun noNotificationAccessYet() {
        android.provider.Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
    }

    private val app = ApplicationProvider.getApplicationContext<MsgCheckerApplication>().started()
    private val screen = Screen()
    private val settings get() = app.fromGraph(SettingsStore::class.java)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    // LINE on the device and in the app's list of messaging apps (its first-start work fills the list).
    private fun lineInstalled() {
        val info = ApplicationInfo().apply { packageName = LINE; nonLocalizedLabel = "LINE" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = LINE; applicationInfo = info })
        val authApps = app.fromGraph(AuthAppRepository2::class.java)
        waitFor { runBlocking { authApps.findAuthApp(LINE) } != null }
        runBlocking { if (authApps.findAuthApp(LINE) == null) authApps.saveAuthApp(AuthApp(appName = "LINE", appPackage = LINE)) }
    }

    // The activities the app started since last asked, in order.
    private fun started(activity: Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    // As a person does on the system's notification-access page: the app's listener switched on, then back to the app.
    private fun allowNotificationAccess(controller: ActivityController<MainActivity>) {
        val listener = android.content.ComponentName(app, MsgNotificationListener::class.java)
        notifications.setNotificationListenerAccessGranted(listener, true)
        android.provider.Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())
        controller.pause().stop().restart().start().resume()
        screen.settle()
    }

    // The nodes of the activity's Compose windows, in order (unmerged).
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun roots(v: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> =
            (if (v is androidx.compose.ui.platform.ViewRootForTest) listOf(v) else emptyList()) +
                ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun flat(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::flat)
        screen.settle()
        return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { flat(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun click(node: SemanticsNode?, what: String) {
        assertNotNull("$what: ${screen.texts()}", node)
        node!!.config[SemanticsActions.OnClick].action?.invoke()
        screen.settle()
    }

    // The app-picking step: the switch of the app's row, the first thing to tap after its name.
    private fun tapSwitchBeside(activity: Activity, label: String) {
        var switch: SemanticsNode? = null
        waitFor { switch = nodes(activity).dropWhile { !it.shows(label) }.drop(1).firstOrNull { SemanticsActions.OnClick in it.config }; switch != null }
        click(switch, "no switch beside \"$label\"")
    }

    // A tap beside the text, on what holds it: the outermost element to tap around it.
    private fun tapAround(activity: Activity, label: String) {
        val node = nodes(activity).firstOrNull { it.shows(label) }
        click(generateSequence(node) { it.parent }.lastOrNull { SemanticsActions.OnClick in it.config }, "nothing to tap around \"$label\"")
    }

    private fun analyticsEvents(): List<Pair<String, Bundle>> {
        val field = Firebase.analytics.javaClass.getDeclaredField("events").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return synchronized(Firebase.analytics) { (field.get(Firebase.analytics) as List<Pair<String, Bundle>>).toList() }
    }

    // region: jobs

    @Test
    fun aFirstStartWalksTheOnboardingToHomeKeepingTheChoicesAndASecondStartGoesStraightHome() {
        lineInstalled()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()

        screen.tap("Accept")
        assertTrue(waitFor { started(first.get()).any { it.action == "android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS" } })
        allowNotificationAccess(first)
        tapSwitchBeside(first.get(), "LINE")
        screen.tap("OK")
        screen.tap("Accept")
        val request = started(first.get()).last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").orEmpty()
        shadowOf(app).grantPermissions(*names)
        shadowOf(first.get()).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))

        waitFor { "My Favorite Apps" in screen.texts() }
        assertTrue(screen.texts().toString(), "My Favorite Apps" in screen.texts() && "LINE" in screen.texts())
        runBlocking {
            assertTrue(settings.getPrivacy() && settings.getCheckNotificationApps() && settings.getMisinformation())
            assertTrue(app.fromGraph(AuthAppRepository2::class.java).findAuthApp(LINE)!!.isEnabled)
        }

        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = screen.texts()
        assertTrue(home.toString(), "My Favorite Apps" in home && "LINE" in home && "Accept" !in home)
        assertTrue(started(second.get()).none { it.action?.startsWith("android.settings") == true })
    }

    @Test
    fun aPushedMessageIsPostedAsANotificationWithItsPicture() {
        val picture = File(app.cacheDir, "push.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFFF0000.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val service = Robolectric.buildService(McFcmService::class.java).create().get()

        service.onMessageReceived(push("Scam wave", "Don't pay parcel fees by link", Uri.fromFile(picture).toString()))

        assertTrue(waitFor { notifications.getNotification("fcm_message", 4) != null })
        val shown = notifications.getNotification("fcm_message", 4)
        assertEquals("Scam wave", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Don't pay parcel fees by link", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val bitmap = shown.extras.get(Notification.EXTRA_PICTURE) as Bitmap?
        assertEquals(64 to 32, bitmap?.let { it.width to it.height })
    }

    private fun push(title: String, body: String, image: String? = null) = RemoteMessage(Bundle().apply {
        putString("google.message_id", "m-1"); putString("gcm.n.e", "1")
        putString("gcm.n.title", title); putString("gcm.n.body", body)
        image?.let { putString("gcm.n.image", it) }
    })

    @Test
    fun theHomeScreenEnqueuesTheIntroNotificationWhichIsShownForAMomentOnlyOnce() {
        app.onboarded()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        var intro: Notification? = null
        assertTrue(waitFor { notifications.getNotification("mc_message", 2)?.also { intro = it } != null })
        assertEquals("You have a new message from Message Checker.", intro!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val workManager = WorkManager.getInstance(app)
        assertTrue(waitFor { workManager.getWorkInfosForUniqueWork("InitDefMcMessageWorker").get().all { it.state == WorkInfo.State.SUCCEEDED } })
        assertNull(notifications.getNotification("mc_message", 2))
        assertTrue(runBlocking { settings.getAlreadySetMcDefMessage() })

        // The home screen again: its work runs, but the intro is not shown a second time.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val seen = waitFor(3) { notifications.getNotification("mc_message", 2) != null }
        assertFalse(seen)
    }

    @Test
    fun closingTheDetectionHintSchedulesItsResetThreeDaysOnAndTurningADetectionOffResetsAtOnce() {
        val scheduler = app.fromGraph(ResetWorkScheduler::class.java)
        val workManager = WorkManager.getInstance(app)
        runBlocking { settings.setNeedNotifyOpenDetection(false) }

        scheduler.schedulePeriodicReset()
        val delayed = workManager.getWorkInfosForUniqueWork("reset_notify_open_detection_worker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, delayed.state)
        assertEquals(TimeUnit.DAYS.toMillis(3), delayed.initialDelayMillis)
        assertFalse(runBlocking { settings.getNeedNotifyOpenDetection() })

        scheduler.scheduleResetNow()
        assertTrue(waitFor { runBlocking { settings.getNeedNotifyOpenDetection() } })
        // The delayed run was replaced, not left to run again three days on.
        assertTrue(workManager.getWorkInfosForUniqueWork("reset_notify_open_detection_worker").get().none { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun aRemoteConfigFetchThatFailsOfflineIsScheduledAndRetried() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val workManager = WorkManager.getInstance(app)

        RemoteConfigHelper(workManager)

        // Retried: after its first run it is back in the queue for the next attempt rather than finished.
        assertTrue(waitFor {
            workManager.getWorkInfosForUniqueWork("fetch_firebase_remote_config_worker").get()
                .any { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED }
        })
    }

    @Test
    fun thePermissionGuideShowsOverTheNotificationAccessPageTheAppOpens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()

        screen.tap("Accept")
        val opened = mutableListOf<Intent>()
        assertTrue(waitFor { opened.addAll(started(main.get())); opened.isNotEmpty() })
        assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", opened.first().action)
        // Half a second on, the guide comes up over the settings page.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        opened += started(main.get())
        val guideIntent = opened.single { it.component?.className == PermissionGuideDialogActivity::class.java.name }
        assertEquals(1, guideIntent.getIntExtra("extra_permission", 0))

        val guide = Robolectric.buildActivity(PermissionGuideDialogActivity::class.java, guideIntent).setup()
        assertTrue(screen.texts().toString(), "Turn on notification access" in screen.texts())
        screen.tap("OK")
        assertTrue(guide.get().isFinishing)
    }

    @Test
    fun eachTutorialTipOfTheHomeScreenIsShownOnceAndThenKeptAsSeen() {
        app.onboarded()
        val tutorial = app.fromGraph(TutorialViewModel::class.java)
        // As the detection hints do once the favourite slide is still to come (waitForTutorial).
        runBlocking { tutorial.selectUnshownKey() }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()

        val tip = "Keep the apps you use most on the main page."
        assertTrue(screen.texts().toString(), waitFor { tip in screen.texts() })
        tapAround(home.get(), tip)
        // The tip goes once its 200 ms exit animation has run, frame by frame.
        repeat(60) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(5) }
        assertTrue("${tutorial.currentKey.value} ${screen.texts()}", waitFor { runBlocking { settings.getFlagForKey(TutorialKey.MyFavoriteShownKey().key) } })

        // A later start picks the next tip, never the one already seen.
        runBlocking { tutorial.selectUnshownKey() }
        assertFalse(tutorial.currentKey.value is TutorialKey.MyFavoriteShownKey)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(tip in screen.texts())
    }

    @Test
    fun pickingAnAppInTheOnboardingHandsAnAnalyticsEventOn() {
        lineInstalled()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.tap("Accept")
        allowNotificationAccess(main)

        tapSwitchBeside(main.get(), "LINE")

        assertTrue(waitFor { analyticsEvents().any { it.first == "apply_apps_set" } })
        val event = analyticsEvents().last { it.first == "apply_apps_set" }.second
        assertEquals(LINE, event.getString("package_name"))
        assertEquals("ON", event.getString("status"))
    }

    // endregion

    // region: rules the jobs rest on

    @Test
    fun thePermissionGuideForAPermissionAlreadyGuidedAsksForConfirmationInstead() {
        val intent = Intent(app, PermissionGuideDialogActivity::class.java).putExtra("extra_permission", 1)
        Robolectric.buildActivity(PermissionGuideDialogActivity::class.java, intent).setup().pause().stop().destroy()
        screen.settle()

        Robolectric.buildActivity(PermissionGuideDialogActivity::class.java, intent).setup()

        val texts = screen.texts()
        assertTrue(texts.toString(), "Are you sure?" in texts && "Turn on notification access" !in texts)
    }

    @Test
    fun aPushWhoseImageCannotBeLoadedIsStillPostedWithoutAPicture() {
        val service = Robolectric.buildService(McFcmService::class.java).create().get()

        service.onMessageReceived(push("Notice", "No picture", Uri.fromFile(File(app.cacheDir, "missing.png")).toString()))

        assertTrue(waitFor { notifications.getNotification("fcm_message", 4) != null })
        val shown = notifications.getNotification("fcm_message", 4)
        assertEquals("Notice", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertNull(shown.extras.get(Notification.EXTRA_PICTURE))
    }

    @Test
    fun theRemoteConfigWorkerRetriesUntilItsTenthAttemptThenGivesUp() {
        val factory = app.workManagerConfiguration.workerFactory
        // The fetch answers on the main thread, as on a device: the worker runs while the main looper goes on.
        fun attempt(n: Int): ListenableWorker.Result {
            val result = TestListenableWorkerBuilder.from(app, FetchFirebaseRemoteConfigWorker::class.java)
                .setWorkerFactory(factory).setRunAttemptCount(n).build().startWork()
            assertTrue(waitFor { result.isDone })
            return result.get()
        }
        assertEquals(ListenableWorker.Result.success(), attempt(0))

        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        assertEquals(ListenableWorker.Result.retry(), attempt(8))
        assertEquals(ListenableWorker.Result.failure(), attempt(9))
    }

    // endregion
}
