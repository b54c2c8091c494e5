package com.evberia.messagechecker.start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.auth.AuthAppRepository2
import app.auth2.AuthManager
import com.evberia.messagechecker.activity.MainActivity
import app.risk.AuthAppProvider
import com.evberia.messagechecker.AppServerRule
import com.evberia.messagechecker.fromGraph
import com.evberia.messagechecker.stopEndlessFrames
import com.evberia.messagechecker.MsgNotificationListener
import app.notificationfilter.NotificationFilterRepository
import com.evberia.messagechecker.data.table.AuthApp
import com.evberia.messagechecker.data.table.NotificationFilter
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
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
// A phone-sized screen for the picture.
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class AppStart {

    companion object {
        @JvmField
        @ClassRule
        val appServer = AppServerRule()
    }

    private val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val installed = mutableMapOf<String, ApplicationInfo>()
    private val posted = LinkedHashSet<String>()
    private val seen = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Notification, Boolean>())
    // Every Compose window the app opens (its screens and dialogs), to read and tap.
    private val composeRoots = mutableListOf<ViewRootForTest>()
    private var mainController: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Test
    fun start() {
        say("application: ${app.javaClass.name}; server stand-in at ${System.getProperty("messagechecker.api_base_url")}")
        val lines = System.getProperty("start.notifications")?.takeIf { it.isNotBlank() }
            ?.let { File(it).readLines().filter { l -> l.isNotBlank() && !l.startsWith("#") }.map { l -> l.split('\t') } }.orEmpty()
        val picked = System.getProperty("start.apps")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        installApps((lines.map { it[0] } + picked).toSet())
        // The device is online: its network offers internet, as a phone's does (Robolectric's has no capabilities).
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The first start's own work (the default app list) runs before the user picks apps.
        runDueWork(waitForOneTime = true)
        pickApps(picked)
        System.getProperty("start.keywords")?.takeIf { '=' in it }?.let { setKeywords(it) }
        registerWithServer()
        if (lines.isNotEmpty()) postNotifications(lines)
        ViewRootForTest.onViewCreatedCallback = { composeRoots += it }
        stopEndlessFrames()
        pushThenFirstStart()
        val activity = launchMain()
        System.getProperty("start.taps")?.split(';')?.filter { it.isNotBlank() }?.forEach { if (it.startsWith("@")) runWorker(it.substring(1)) else if (it.startsWith("~")) wait(it.substring(1)) else if (it.startsWith("=")) type(it.substring(1)) else tap(activity, it) }
        postLaterWithReplyAction()
        runDueWork()
        writeScreen(activity)
        writeNotifications()
        writeStoredMessages()
        writeKept()
        File(out, "server.txt").writeText(appServer.server.requests.joinToString("\n"))
        say("server stand-in answered ${appServer.server.requests.size} requests (server.txt)")
        say("written to ${out.absolutePath}")
    }

    /** As the onboarding leaves the app on a device: registered with the server, so the messages that arrive are checked. */
    private fun registerWithServer() = runBlocking {
        say("registered with the server: ${app.fromGraph(AuthManager::class.java).registerAuth()}")
    }

    /** The messaging apps the notifications come from, installed on the device under their names. */
    private fun installApps(packages: Set<String>) {
        val names = AuthAppProvider.INSTANCE.getAllApps().associate { it.appPackage to it.appName }
        packages.forEach { pkg ->
            val info = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = names[pkg] ?: pkg.substringAfterLast('.').replaceFirstChar { it.uppercase() }
            }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
            installed[pkg] = info
        }
    }

    /** As the app-picking screen does: the app's row, switched on (a new row for an app not listed yet). */
    private fun pickApps(packages: List<String>) = runBlocking {
        val authApps = app.fromGraph(AuthAppRepository2::class.java)
        packages.forEach { pkg ->
            val row = authApps.findAuthApp(pkg) ?: AuthApp(appName = installed.getValue(pkg).nonLocalizedLabel.toString(), appPackage = pkg)
            authApps.saveAuthApp(row.copy(isEnabled = true))
            say("app picked: ${row.appName} ($pkg)")
        }
    }

    /** As the notification filter screen does for "package=word;word": that app warns only of messages with a keyword. */
    private fun setKeywords(given: String) = runBlocking {
        val (pkg, words) = given.split('=', limit = 2)
        val authApps = app.fromGraph(AuthAppRepository2::class.java)
        val filters = app.fromGraph(NotificationFilterRepository::class.java)
        val row = authApps.findAuthApp(pkg) ?: AuthApp(appName = installed[pkg]?.nonLocalizedLabel?.toString() ?: pkg, appPackage = pkg)
        authApps.saveAuthApp(row.copy(notifyAll = false))
        words.split(';').filter { it.isNotBlank() }.forEach { filters.insertFilter(NotificationFilter(appPackage = pkg, filter = it)) }
        say("notification filter of $pkg: keywords $words")
    }

    /** Each line: package<TAB>title<TAB>text[<TAB>epoch millis[<TAB>picture file]] (a picture: a BigPictureStyle notification). */
    private fun postNotifications(lines: List<List<String>>) {
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        listener.onListenerConnected()
        val now = System.currentTimeMillis()
        lines.forEach { f ->
            val time = f.getOrNull(3)?.toLongOrNull() ?: now
            val notification = NotificationCompat.Builder(app, "messages")
                .setContentTitle(f[1]).setContentText(f.getOrElse(2) { "" })
                .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time)
                // The sender's picture: one colour a sender.
                .setLargeIcon(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(f[1].hashCode() or 0xFF000000.toInt()) })
                .apply { f.getOrNull(4)?.takeIf { it.isNotBlank() }?.let { setStyle(NotificationCompat.BigPictureStyle().bigPicture(File(it).readBytes().let { b -> android.graphics.BitmapFactory.decodeByteArray(b, 0, b.size) })) } }
                .build()
            // The posting app's own info, as the system's builder puts it in.
            notification.extras.putParcelable("android.appInfo", installed[f[0]])
            // One notification id per conversation, as messaging apps post them: a line repeated is a repost.
            val sbn = StatusBarNotification(f[0], f[0], (f[0] + f[1]).hashCode(), null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), time)
            listener.onNotificationPosted(sbn)
            say("notification handed to the listener: ${f[0]} / ${f[1]}: ${f.getOrElse(2) { "" }}")
        }
        // the app handles each message on its IO dispatcher: give that work a bounded time to finish
        repeat(300) { ShadowLooper.idleMainLooper(); collectNotifications(); Thread.sleep(20) }
    }

    /**
     * Messages that arrive after the taps (the start's -l file, lines as with -n), each
     * notification with a reply action (RemoteInput) as messaging apps post them; what the app sends through it is logged.
     */
    private fun postLaterWithReplyAction() {
        val lines = System.getProperty("start.later")?.takeIf { it.isNotBlank() }
            ?.let { File(it).readLines().filter { l -> l.isNotBlank() && !l.startsWith("#") }.map { l -> l.split('\t') } } ?: return
        val replyAction = "com.evberia.messagechecker.start.REPLY"
        app.registerReceiver(object : android.content.BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = say("reply sent through the notification of " +
                "${intent.getStringExtra("package")} / ${intent.getStringExtra("title")}: ${android.app.RemoteInput.getResultsFromIntent(intent)?.getCharSequence("reply")}")
        }, android.content.IntentFilter(replyAction), Context.RECEIVER_NOT_EXPORTED)
        val listener = Robolectric.buildService(MsgNotificationListener::class.java).create().get()
        lines.forEach { f ->
            val time = System.currentTimeMillis()
            val reply = android.app.PendingIntent.getBroadcast(app, (f[0] + f[1]).hashCode(), Intent(replyAction).setPackage(app.packageName)
                .putExtra("package", f[0]).putExtra("title", f[1]), android.app.PendingIntent.FLAG_MUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT)
            val notification = NotificationCompat.Builder(app, "messages").setContentTitle(f[1]).setContentText(f.getOrElse(2) { "" })
                .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time)
                .addAction(NotificationCompat.Action.Builder(null, "Reply", reply)
                    .addRemoteInput(androidx.core.app.RemoteInput.Builder("reply").setLabel("Reply").build()).build())
                .build()
            notification.extras.putParcelable("android.appInfo", installed[f[0]])
            listener.onNotificationPosted(StatusBarNotification(f[0], f[0], (f[0] + f[1]).hashCode(), null, Process.myUid(), 0, 0, notification, Process.myUserHandle(), time))
            say("notification with a reply action handed to the listener: ${f[0]} / ${f[1]}: ${f.getOrElse(2) { "" }}")
        }
        repeat(300) { ShadowLooper.idleMainLooper(); collectNotifications(); Thread.sleep(20) }
    }

    /**
     * -p TITLE;BODY[;IMAGE_URL]: a push message handed to the app's Firebase messaging service as the
     * system delivers one. -r: the taps go to a first MainActivity, which is then finished, so that the
     * launch after it is the app's second start (what it stored kept). After each tap the clock moves on
     * half a second, so a permission guide the app shows over a system page comes up (its texts are
     * logged, its picture is guide.png); what the app posts meanwhile (the intro notification it shows for
     * a moment) is collected.
     */
    private fun pushThenFirstStart() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        System.getProperty("start.push")?.split(';')?.takeIf { it.size >= 2 }?.let { p ->
            val data = android.os.Bundle().apply {
                putString("google.message_id", "push-1"); putString("gcm.n.e", "1"); putString("gcm.n.title", p[0]); putString("gcm.n.body", p[1])
                p.getOrNull(2)?.takeIf { it.isNotBlank() }?.let { putString("gcm.n.image", it) }
            }
            Robolectric.buildService(com.evberia.messagechecker.service.McFcmService::class.java).create().get()
                .onMessageReceived(com.google.firebase.messaging.RemoteMessage(data))
            say("push message handed to the app's messaging service: ${p.joinToString(" / ")}")
            repeat(150) { ShadowLooper.idleMainLooper(); collectNotifications(); Thread.sleep(20) }
            val shown = shadowOf(manager).allNotifications.lastOrNull { it.group == "mc_notify_fcm" }
            val picture = shown?.extras?.get(Notification.EXTRA_PICTURE) as? Bitmap
            say("pushed message shown: ${shown?.extras?.getCharSequence(Notification.EXTRA_TITLE)}; picture: ${picture?.let { "${it.width}x${it.height}" } ?: "none"}")
        }
        if (System.getProperty("start.relaunch") != "true") return
        val first = launchMain()
        System.getProperty("start.taps")?.split(';')?.filter { it.isNotBlank() }?.forEach { label ->
            if (label.startsWith("@")) return@forEach runWorker(label.substring(1))
            tap(first, label)
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
            generateSequence { shadowOf(first).nextStartedActivity }.filter { it.component?.className?.endsWith("PermissionGuideDialogActivity") == true }.forEach { guide ->
                val guideController = Robolectric.buildActivity(Class.forName(guide.component!!.className).asSubclass(Activity::class.java), guide).setup()
                val shownGuide = guideController.get()
                repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
                val texts = mutableListOf<String>().also { collectTexts(shownGuide.window.decorView.rootView, it) }
                say("permission guide shown over the system page: ${texts.joinToString(" | ")}")
                val root = shownGuide.window.decorView.rootView
                if (root.width > 0) File(out, "guide.png").outputStream().use { o ->
                    Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }.compress(Bitmap.CompressFormat.PNG, 100, o)
                }
                guideController.pause().stop().destroy()
            }
        }
        System.clearProperty("start.taps")
        repeat(150) { ShadowLooper.idleMainLooper(); collectNotifications(); Thread.sleep(20) }
        val texts = mutableListOf<String>().also { collectTexts(first.window.decorView.rootView, it) }
        say("first start's screen: ${texts.joinToString(" | ")}")
        mainController?.pause()?.stop()?.destroy()
        say("first MainActivity finished; MainActivity launched again: the second start")
    }

    private fun launchMain(): Activity {
        val intent = Intent(app, MainActivity::class.java)
        System.getProperty("start.intent")?.takeIf { it.isNotBlank() }?.let { given ->
            if (given.contains("://")) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(given) else intent.action = given
        }
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            val (k, v) = it.split('=', limit = 2)
            intent.putExtra(k, v)
        }
        say("launching MainActivity with $intent")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        mainController = controller
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        return controller.get()
    }

    /** As a person taps the element showing that text (in a dialog too); a system settings page the app opens is answered as a person would. */
    private fun tap(activity: Activity, given: String) {
        // "^TEXT": pressed and held; "▣": the first tappable element that shows no text (a picture).
        val action = if (given.startsWith("^")) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        val label = given.removePrefix("^")
        // A screen's list may still be loading: look for the element for a few seconds.
        var node: SemanticsNode? = null
        for (i in 0 until 100) {
            // A lazy list makes its rows when it is measured: as a frame would, measure first.
            node = composeRoots.filter { it.view.isAttachedToWindow }.asReversed()
                .onEach { it.measureAndLayoutForTest() }
                .firstNotNullOfOrNull { if (label == "▣") findPicture(it.semanticsOwner.rootSemanticsNode) else findClickable(it.semanticsOwner.rootSemanticsNode, label, action = action) }
            if (node != null) break
            ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        if (node == null) return say("tap \"$given\": not on the screen")
        node.config[action].action?.invoke()
        say(if (given.startsWith("^")) "pressed and held \"$label\"" else "tapped \"$given\"")
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        answerSystemPages(activity)
    }

    /** The element showing the text, or, where it takes no taps itself, the tappable one around it. */
    private fun findClickable(node: SemanticsNode, label: String, around: SemanticsNode? = null,
                              action: androidx.compose.ui.semantics.SemanticsPropertyKey<*> = SemanticsActions.OnClick): SemanticsNode? {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val tappable = node.takeIf { action in it.config && SemanticsProperties.Disabled !in it.config } ?: around
        if (texts.any { it.trim() == label } && tappable != null) return tappable
        return node.children.firstNotNullOfOrNull { findClickable(it, label, tappable, action) }
    }

    /** The first tappable element with no text in it or under it: a picture. */
    private fun findPicture(node: SemanticsNode): SemanticsNode? {
        fun texts(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.isNotEmpty() } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().isNotEmpty() || n.children.any(::texts)
        if (SemanticsActions.OnClick in node.config && !texts(node)) return node
        return node.children.firstNotNullOfOrNull(::findPicture)
    }

    /** "=TEXT" in the taps: typed into the text field of the window opened last. */
    private fun type(text: String) {
        fun fields(n: SemanticsNode): List<SemanticsNode> = listOfNotNull(n.takeIf { SemanticsActions.SetText in it.config }) + n.children.flatMap(::fields)
        val field = composeRoots.filter { it.view.isAttachedToWindow }.onEach { it.measureAndLayoutForTest() }
            .flatMap { fields(it.semanticsOwner.rootSemanticsNode) }.lastOrNull() ?: return say("type \"$text\": no text field on the screen")
        field.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString(text))
        say("typed \"$text\"")
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
    }

    /** "~N" in the taps: N seconds pass (the clock moves on), as a person waits on a screen. */
    private fun wait(seconds: String) {
        ShadowLooper.idleMainLooper(seconds.toLong(), java.util.concurrent.TimeUnit.SECONDS)
        repeat(40) { ShadowLooper.idleMainLooper(); collectNotifications(); Thread.sleep(25) }
        say("waited $seconds s")
    }

    /** The notification-access page: the person switches the app's listener on and comes back; a permission asked for is allowed. */
    private fun answerSystemPages(activity: Activity) {
        val started = shadowOf(activity).nextStartedActivity ?: return
        say("the app opened ${started.action ?: started.component}")
        if (started.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            val names = started.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").orEmpty()
            shadowOf(app).grantPermissions(*names)
            val result = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size))
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result)
            say("allowed ${names.joinToString()}")
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        }
        if (started.action?.startsWith("android.settings.NOTIFICATION_LISTENER") == true) {
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val listener = android.content.ComponentName(app, MsgNotificationListener::class.java)
            shadowOf(manager).setNotificationListenerAccessGranted(listener, true)
            android.provider.Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())
            say("notification access switched on for the app in system settings")
            mainController?.pause()?.stop()?.restart()?.start()?.resume()
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        }
    }

    /** A worker of com.evberia.messagechecker.work run now, through the app's worker factory, as WorkManager runs it when it is due. */
    private fun runWorker(name: String) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.evberia.messagechecker.work.$name") as Class<out androidx.work.ListenableWorker>
        val factory = (app as androidx.work.Configuration.Provider).workManagerConfiguration.workerFactory
        val result = androidx.work.testing.TestListenableWorkerBuilder.from(app, type).setWorkerFactory(factory).build().startWork().get()
        say("work $name run: $result")
        repeat(40) { ShadowLooper.idleMainLooper(); collectNotifications(); Thread.sleep(25) }
    }

    private fun runDueWork(waitForOneTime: Boolean = false) {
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
            val pending = infos.any { it.state == androidx.work.WorkInfo.State.RUNNING } ||
                waitForOneTime && (infos.isEmpty() || infos.any { it.periodicityInfo == null && !it.state.isFinished })
            if (!pending) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        infos.forEach { say("work ${it.tags.filterNot { t -> t.startsWith("androidx") }.joinToString()} ${it.state}" +
            (it.periodicityInfo?.let { p -> " every ${p.repeatIntervalMillis / 3_600_000} h" } ?: "")) }
    }

    private fun writeScreen(activity: Activity) {
        val root = activity.window.decorView.rootView
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            // A frame first: a picture loaded for the size it is drawn at (Coil) comes in before the one kept.
            root.draw(Canvas(bmp))
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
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

    /** Every notification shown while the start runs, in order: a newer one may replace one under the same tag. */
    private fun collectNotifications() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).allNotifications.filter { seen.add(it) }.forEach { n ->
            val e = n.extras
            // A custom layout's texts, where the notification has no plain ones.
            val texts = mutableListOf<String>()
            runCatching { n.contentView?.apply(app, null)?.let { collectTexts(it, texts) } }
            posted += "${n.channelId}\t${e.getCharSequence(Notification.EXTRA_TITLE)}\t${e.getCharSequence(Notification.EXTRA_TEXT)}" +
                texts.joinToString("") { "\t$it" }
        }
    }

    private fun writeNotifications() {
        collectNotifications()
        File(out, "notifications.txt").writeText(posted.joinToString("\n"))
        say("notifications posted by the app: ${posted.size}")
    }


    /** The rows the app stored, read straight from its database file. */
    private fun writeStoredMessages() {
        val file = app.getDatabasePath("MessageHistory.db")
        if (!file.exists()) return say("stored messages: no database yet")
        val lines = mutableListOf<String>()
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            fun dump(title: String, sql: String) {
                lines += "# $title"
                db.rawQuery(sql, null).use { c ->
                    lines += c.columnNames.joinToString("\t")
                    while (c.moveToNext()) lines += (0 until c.columnCount).joinToString("\t") { c.getString(it) ?: "" }
                }
            }
            dump("picked apps", "SELECT appName, appPackage FROM AuthApp WHERE isEnabled = 1")
            dump("senders", "SELECT app, name, message, notReadCount, hasUnsafeMessage, userIconPath FROM UserMessage")
            dump("messages", "SELECT app_package, name, message, messageShowInfo, url_risk_levels, scanCryptoWalletResult, bestRepliesResult FROM MessageHistory ORDER BY id")
        }
        File(out, "messages.txt").writeText(lines.joinToString("\n"))
        say("stored rows written to messages.txt")
    }

    /** What the app kept outside its database: pictures saved to the gallery (MediaStore) and the Firestore stand-in's documents. */
    private fun writeKept() {
        val images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        app.contentResolver.query(images, arrayOf("_id", "relative_path", "_display_name", "mime_type"), null, null, null)?.use { c ->
            while (c.moveToNext()) {
                val picture = runCatching { app.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(images, c.getLong(0)))!!.readBytes() }.getOrNull()
                val size = picture?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { "${it.width}x${it.height}" }
                say("gallery: ${c.getString(1).trimEnd('/')}/${c.getString(2)} (${c.getString(3)}, ${picture?.size ?: "unreadable"} bytes, $size)")
            }
        }
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collections.forEach { (name, docs) -> docs.values.forEach { say("Firestore $name: $it") } }
    }

    private fun say(line: String) {
        println("start: $line")
        File(out, "start.log").appendText(line + "\n")
    }
}

