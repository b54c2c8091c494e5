// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served here): no attribution backend, so it only keeps the config and logs what it is told, at the config's log level.
package com.adjust.sdk

import android.content.Context
import android.net.Uri
import android.util.Log

/**
 * With no Adjust backend nothing is sent and no attribution answer comes back, so the deferred
 * deep link listener of the config is never called.
 */
object Adjust {
    private const val TAG = "Adjust"

    @Volatile
    private var config: AdjustConfig? = null

    @JvmStatic
    fun onCreate(adjustConfig: AdjustConfig) {
        config = adjustConfig
        log(LogLevel.INFO, "Started in ${adjustConfig.environment} for app token ${adjustConfig.appToken}")
    }

    @JvmStatic
    fun appWillOpenUrl(url: Uri, context: Context) {
        log(LogLevel.DEBUG, "Open deep link ($url)")
    }

    @JvmStatic
    fun onResume() {
        log(LogLevel.VERBOSE, "Activity resumed")
    }

    @JvmStatic
    fun onPause() {
        log(LogLevel.VERBOSE, "Activity paused")
    }

    private fun log(level: LogLevel, message: String) {
        val minimum = config?.logLevel ?: LogLevel.INFO
        if (level.priority >= minimum.priority) {
            Log.println(level.priority, TAG, message)
        }
    }
}
