package com.evberia.messagechecker.start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Process
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start (README, `./start`): Robolectric is the app's host. It creates MsgCheckerApplication from
 * the manifest, hands a file of notifications to the app's NotificationListenerService as the system
 * would, launches MainActivity with the given intent, lets WorkManager run what is due, and writes what
 * a person would see to target/start/: screen.png, screen.txt (the texts on the screen) and
 * notifications.txt (what the app posted). Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        private val appServer = server.AppServer()

        // Before the application exists: its network module reads the server's address when it is built.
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

    private val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun start() {
        say("application: ${app.javaClass.name}; server stand-in at ${System.getProperty("messagechecker.api_base_url")}")
        System.getProperty("start.notifications")?.takeIf { it.isNotBlank() }?.let { postNotifications(File(it)) }
        val activity = launchMain()
        runDueWork()
        activity?.let { writeScreen(it) }
        writeNotifications()
        say("written to ${out.absolutePath}")
    }

    /** Each line: package<TAB>title<TAB>text[<TAB>epoch millis]. */
    private fun postNotifications(file: File) {
        val listenerClass = loadClass("com.evberia.messagechecker.MsgNotificationListener") ?: run {
            say("notifications: MsgNotificationListener is not in the build yet; ${file.name} not handed on")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val listener = Robolectric.buildService(listenerClass as Class<NotificationListenerService>).create().get()
        listener.onListenerConnected()
        file.readLines().filter { it.isNotBlank() && !it.startsWith("#") }.forEachIndexed { i, line ->
            val f = line.split('\t')
            val time = f.getOrNull(3)?.toLongOrNull() ?: System.currentTimeMillis()
            val notification = NotificationCompat.Builder(app, "messages")
                .setContentTitle(f[1]).setContentText(f.getOrElse(2) { "" })
                .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time).build()
            val sbn = StatusBarNotification(f[0], f[0], i + 1, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), time)
            listener.onNotificationPosted(sbn)
            say("notification handed to the listener: ${f[0]} / ${f[1]}")
        }
        // the app handles each message on its IO dispatcher: give that work a bounded time to finish
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun launchMain(): Activity? {
        val mainClass = loadClass("com.evberia.messagechecker.activity.MainActivity") ?: run {
            say("MainActivity is not in the build yet: no screen")
            return null
        }
        val intent = Intent(app, mainClass)
        System.getProperty("start.intent")?.takeIf { it.isNotBlank() }?.let { given ->
            if (given.contains("://")) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(given) else intent.action = given
        }
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            val (k, v) = it.split('=', limit = 2)
            intent.putExtra(k, v)
        }
        say("launching ${mainClass.simpleName} with $intent")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(mainClass as Class<Activity>, intent).setup()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        return controller.get()
    }

    private fun runDueWork() {
        if (app !is androidx.work.Configuration.Provider) {
            say("work: the application does not set up WorkManager yet")
            return
        }
        val workManager = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 10_000
        var infos: List<androidx.work.WorkInfo>
        do {
            ShadowLooper.idleMainLooper()
            infos = workManager.getWorkInfos(androidx.work.WorkQuery.fromStates(*androidx.work.WorkInfo.State.values())).get()
            if (infos.none { it.state == androidx.work.WorkInfo.State.RUNNING }) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        infos.forEach { say("work ${it.tags.filterNot { t -> t.startsWith("androidx") }.joinToString()} ${it.state}" +
            (it.periodicityInfo?.let { p -> " every ${p.repeatIntervalMillis / 3_600_000} h" } ?: "")) }
    }

    private fun writeScreen(activity: Activity) {
        val root = activity.window.decorView.rootView
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File(out, "screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        File(out, "screen.txt").writeText(texts.joinToString("\n"))
        say("screen: ${texts.size} texts")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view is RootForTest) {
            fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "[$it]" }
                node.children.forEach(::walk)
            }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view is android.widget.TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    private fun writeNotifications() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val lines = shadowOf(manager).allNotifications.map { n ->
            val e = n.extras
            "${n.channelId}\t${e.getCharSequence(Notification.EXTRA_TITLE)}\t${e.getCharSequence(Notification.EXTRA_TEXT)}"
        }
        File(out, "notifications.txt").writeText(lines.joinToString("\n"))
        say("notifications posted by the app: ${lines.size}")
    }


    private fun say(line: String) {
        println("start: $line")
        File(out, "start.log").appendText(line + "\n")
    }
}

private fun loadClass(name: String): Class<*>? = try { Class.forName(name) } catch (e: ClassNotFoundException) { null }
