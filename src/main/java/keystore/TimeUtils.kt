package keystore

object TimeUtils {
    /**
     * The current time in epoch milliseconds.
     */
    fun getTime(): Long = System.currentTimeMillis()
}
