package com.evberia.messagechecker

import android.app.Application
import app.rating.SettingsStore
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.ParameterizedType
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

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
