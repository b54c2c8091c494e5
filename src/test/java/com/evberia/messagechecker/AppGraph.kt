package com.evberia.messagechecker

import android.app.Application
import app.rating.SettingsStore
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.ParameterizedType
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import server.AppServer

/**
 * A singleton of the app's own Hilt graph, as the app injects it: the provider the generated
 * component holds for that type (kapt does not run on the tests, so no test @EntryPoint joins the
 * graph).
 */
fun <T> Application.fromGraph(type: Class<T>): T {
    val component = (this as GeneratedComponentManager<*>).generatedComponent()
    val field = component.javaClass.declaredFields.first { f ->
        (f.genericType as? ParameterizedType)?.let { Provider::class.java.isAssignableFrom(it.rawType as Class<*>) && it.actualTypeArguments[0] == type } == true
    }
    field.isAccessible = true
    return type.cast((field.get(component) as Provider<*>).get())
}

/**
 * The application once its start has written its first settings: a DataStore read that races the
 * first write of its file can fail, as on a device.
 */
fun <A : Application> A.started(): A = apply {
    val settings = fromGraph(SettingsStore::class.java)
    val deadline = System.currentTimeMillis() + 10_000
    while (runCatching { runBlocking { settings.getVersionCodeList() } }.getOrNull().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
    }
}

/**
 * The onboarding done, as a person leaves it: privacy consent given, the app's notification access and
 * POST_NOTIFICATIONS allowed, the apps and the detection chosen. MainActivity then opens at the home screen.
 */
fun <A : Application> A.onboarded(): A = apply {
    val settings = fromGraph(SettingsStore::class.java)
    runBlocking { settings.setPrivacy(); settings.setCheckNotificationApps(); settings.setMisinformation() }
    val listener = android.content.ComponentName(this, MsgNotificationListener::class.java)
    org.robolectric.Shadows.shadowOf(getSystemService(android.app.NotificationManager::class.java)).setNotificationListenerAccessGranted(listener, true)
    android.provider.Settings.Secure.putString(contentResolver, "enabled_notification_listeners", listener.flattenToString())
    org.robolectric.Shadows.shadowOf(this).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
}

/** A messaging app's notification, handed to the app's listener as the system would; one id a conversation. */
fun MsgNotificationListener.post(packageName: String, title: String, text: String, time: Long = System.currentTimeMillis()) {
    val notification = androidx.core.app.NotificationCompat.Builder(this, "messages")
        .setContentTitle(title).setContentText(text)
        .setSmallIcon(android.R.drawable.sym_action_chat).setWhen(time).build()
    onNotificationPosted(
        android.service.notification.StatusBarNotification(packageName, packageName, (packageName + title).hashCode(), null,
            android.os.Process.myUid(), 0, 0, notification, android.os.Process.myUserHandle(), time)
    )
}

/**
 * The server stand-in of a test class, started before the application exists: its network module reads
 * the server's address when it is built.
 */
class AppServerRule : org.junit.rules.ExternalResource() {
    val server = AppServer()

    override fun before() {
        System.setProperty("messagechecker.api_base_url", "http://127.0.0.1:${server.start()}/")
    }

    override fun after() = server.stop()
}

/** Lets the main looper run until done, for at most that many seconds; whether it got done. */
fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > deadline) return false
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20)
    }
    return true
}

/** A number read from the app's message database, as stored (-1 before the database exists). */
fun Application.query(sql: String): Long {
    val file = getDatabasePath("MessageHistory.db")
    if (!file.exists()) return -1
    return android.database.sqlite.SQLiteDatabase.openDatabase(file.path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery(sql, null).use { it.moveToFirst(); it.getLong(0) }
    }
}

/**
 * A messaging app on the device and switched on in the app's list, notifying of every message or by its
 * keywords, as the settings leave it; its name as the list shows it. The first start's default app list
 * is written first (it would switch a picked app off again).
 */
fun Application.picked(packageName: String, name: String, notifyAll: Boolean = true): String {
    val info = android.content.pm.ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = name }
    org.robolectric.Shadows.shadowOf(packageManager).installPackage(android.content.pm.PackageInfo().apply { this.packageName = packageName; applicationInfo = info })
    val work = androidx.work.WorkManager.getInstance(this)
    waitFor(10) { work.getWorkInfosForUniqueWork("preload_default_auth_app").get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }
    val authApps = fromGraph(app.auth.AuthAppRepository2::class.java)
    return runBlocking {
        val row = authApps.findAuthApp(packageName) ?: com.evberia.messagechecker.data.table.AuthApp(appName = name, appPackage = packageName)
        authApps.save(row.copy(isEnabled = true, isInstalled = true, notifyAll = notifyAll))
        row.appName
    }
}

/** The titles of the risk warnings the app has posted. */
fun Application.warnings(): List<String> =
    org.robolectric.Shadows.shadowOf(getSystemService(android.app.NotificationManager::class.java)).allNotifications
        .filter { it.channelId == "message_checker_default" }
        .map { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString() }

/**
 * Waits a bounded time until the app keeps that many senders of the messaging app (the capture stores on
 * its IO dispatcher), then a moment for the warning it posts after them.
 */
fun Application.sendersStored(packageName: String, count: Int) {
    val senders = fromGraph(app.message.MessageRepository::class.java)
    waitFor { runBlocking { senders.deleteByKeyword(packageName) }.size >= count }
    org.junit.Assert.assertEquals("senders of $packageName stored", count, runBlocking { senders.deleteByKeyword(packageName) }.size)
    repeat(10) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50) }
}

/** The documents kept in that collection of the Firestore stand-in, as the app wrote them. */
fun firestore(collection: String): List<Map<String, Any?>> =
    com.google.firebase.firestore.FirebaseFirestore.getInstance().collection(collection).get().result.documents.map { it.data!! }
