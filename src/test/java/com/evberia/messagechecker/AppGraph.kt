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
