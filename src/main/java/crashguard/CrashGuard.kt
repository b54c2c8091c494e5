package crashguard

import app.crash.CrashReporter
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps a failing object (an instance, or a class for static code) from failing again: the first
 * Throwable its guarded code reports marks it as crashing and is recorded, and from then on its
 * guarded methods return at once.
 */
object CrashGuard {

    private val crashingObjects: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = o in crashingObjects

    @JvmStatic
    fun isDisabled(o: Any): Boolean = isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(e: Throwable, o: Any) {
        crashingObjects.add(o)
        CrashReporter.getInstance(o).recordException(e)
    }
}
