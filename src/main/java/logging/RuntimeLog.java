/*
 * Wraps android.util.Log for debug, info, warn and error output under a tag that always starts
 * with "TRuntime.". Each method builds the tag, asks Log.isLoggable whether that level is enabled
 * for it, and only then formats and writes the message.
 */
package logging;

import android.os.Build;
import android.util.Log;

public abstract class RuntimeLog {
    /**
     * Before Android 8.0 (API 26), tags longer than 23 characters are rejected by Log.isLoggable,
     * which is why this limit applies only on older releases.
     */
    private static int LOG_TAG_LENGTH_LIMIT = 23;
    private static String LOG_TAG_PREFIX = "TRuntime.";

    public static String buildTag(String tag) {
        // Example: with the 9-character prefix, a 21-character tag gives 30 characters, which is
        // cut to 23, keeping only the first 14 characters of the tag.
        if (Build.VERSION.SDK_INT < 26) {
            return truncateTag(LOG_TAG_PREFIX, tag);
        }
        return LOG_TAG_PREFIX + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        String buildTag = buildTag(tag);
        // Levels 3, 4, 5 and 6 are Log.DEBUG, INFO, WARN and ERROR; checking first means
        // String.format runs only when the message will be written.
        if (Log.isLoggable(buildTag, 3)) {
            Log.d(buildTag, String.format(format, arg));
        }
    }

    public static void debugArgs(String tag, String format, Object... args) {
        String buildTag = buildTag(tag);
        if (Log.isLoggable(buildTag, 3)) {
            Log.d(buildTag, String.format(format, args));
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        String buildTag = buildTag(tag);
        if (Log.isLoggable(buildTag, 6)) {
            Log.e(buildTag, message, throwable);
        }
    }

    public static void info(String tag, String format, Object arg) {
        String buildTag = buildTag(tag);
        if (Log.isLoggable(buildTag, 4)) {
            Log.i(buildTag, String.format(format, arg));
        }
    }

    public static String truncateTag(String prefix, String tag) {
        String fullTag = prefix + tag;
        return fullTag.length() > LOG_TAG_LENGTH_LIMIT ? fullTag.substring(0, LOG_TAG_LENGTH_LIMIT) : fullTag;
    }

    public static void warn(String tag, String format, Object arg) {
        String buildTag = buildTag(tag);
        if (Log.isLoggable(buildTag, 5)) {
            Log.w(buildTag, String.format(format, arg));
        }
    }
}
