package startup

import android.util.Log

/**
 * Writes the lines logged through Startup to logcat under the app's tag.
 */
open class DefaultSetup {
    open fun log(priority: Int, message: String, throwable: Throwable?) {
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, TAG, text)
    }

    private companion object {
        const val TAG = "MessageChecker"
    }
}
