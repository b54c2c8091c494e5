// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served here): the start configuration.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    var logLevel: LogLevel = LogLevel.INFO

    var onDeeplinkResponseListener: OnDeeplinkResponseListener? = null
}
