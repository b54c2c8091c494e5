// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): answers the in-app defaults; no server, so a fetch brings nothing new.
package com.google.firebase.remoteconfig

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.defaultFirebaseApp
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Values come from the defaults set with [setDefaultsAsync]. There is no Remote Config backend
 * here, so [fetchAndActivate] and [activate] succeed without new values and the getters keep
 * answering the defaults; a key without a default answers "", 0 or false as in the real SDK. Without a network a fetch fails.
 */
class FirebaseRemoteConfig private constructor(private val context: Context) {

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    @Volatile
    private var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    private val configUpdateListeners = CopyOnWriteArraySet<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Reads the `<defaultsMap><entry><key/><value/></entry>…` XML resource [resourceId]. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        defaults = readDefaults(resourceId)
        return Tasks.forResult(null)
    }

    /** Sets the defaults to [defaults] (as in the real SDK, they replace those set before); each value is kept as its string form. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { (_, value) -> if (value is ByteArray) String(value) else value.toString() }
        return Tasks.forResult(null)
    }

    /**
     * The fetch succeeds with no new values, so activating changes nothing and answers false; as in
     * the real SDK, a device without a network fails it (the client is offline).
     */
    fun fetchAndActivate(): Task<Boolean> =
        if (isOnline()) activate() else Tasks.forException(FirebaseRemoteConfigException("The client is offline."))

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        return app.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
    }

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = defaults[key]?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getBoolean(key: String): Boolean {
        val value = defaults[key]?.trim() ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return when {
            TRUE_REGEX.matches(value) -> true
            FALSE_REGEX.matches(value) -> false
            else -> DEFAULT_VALUE_FOR_BOOLEAN
        }
    }

    /** The listener is kept until its registration is removed; with no backend no update comes. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        configUpdateListeners.add(listener)
        return ConfigUpdateListenerRegistration { configUpdateListeners.remove(listener) }
    }

    private fun readDefaults(resourceId: Int): Map<String, String> {
        val result = HashMap<String, String>()
        val parser = context.resources.getXml(resourceId)
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.END_TAG -> {
                        if (parser.name == XML_TAG_ENTRY) {
                            if (key != null && value != null) {
                                result[key] = value
                            } else {
                                Log.w(TAG, "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            key = null
                            value = null
                        }
                        tag = null
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        XML_TAG_KEY -> key = parser.text
                        XML_TAG_VALUE -> value = parser.text
                    }
                }
                event = parser.next()
            }
        } catch (e: XmlPullParserException) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e)
        } finally {
            parser.close()
        }
        return result
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private const val TAG = "FirebaseRemoteConfig"
        private const val XML_TAG_ENTRY = "entry"
        private const val XML_TAG_KEY = "key"
        private const val XML_TAG_VALUE = "value"
        private val TRUE_REGEX = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val FALSE_REGEX = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        /** The instance of the default FirebaseApp. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: synchronized(this) {
                instance ?: FirebaseRemoteConfig(defaultFirebaseApp().applicationContext).also { instance = it }
            }
    }
}
