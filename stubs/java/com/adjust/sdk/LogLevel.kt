// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served here): log levels, as Android log priorities.
package com.adjust.sdk

import android.util.Log

enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    ASSERT(Log.ASSERT)
}
