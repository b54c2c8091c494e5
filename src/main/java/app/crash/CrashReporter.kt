package app.crash

import logging.AppLogger

/**
 * Records exceptions that the app caught and carried on from (non-fatal ones), so they can be
 * found later: each goes to the log at error level with its stack trace.
 */
class CrashReporter private constructor(private val source: Any) {

    fun recordException(throwable: Throwable) {
        AppLogger.error("Non-fatal exception recorded for $source", throwable)
    }

    companion object {
        /**
         * source names who reports (the app itself, or a reporting configuration); its reporter
         * tags every record with it.
         */
        @JvmStatic
        fun getInstance(source: Any): CrashReporter = CrashReporter(source)
    }
}
