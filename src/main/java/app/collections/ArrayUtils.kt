package app.collections

/**
 * Array helpers for the Java notification readers.
 */
object ArrayUtils {
    /**
     * Index of the last element, -1 for an empty array.
     */
    @JvmStatic
    fun lastIndex(array: Array<out Any?>): Int = array.lastIndex
}
