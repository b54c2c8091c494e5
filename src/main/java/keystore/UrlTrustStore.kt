package keystore

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers, for this process, which URLs the user chose to open after seeing their scan result.
 */
object UrlTrustStore {
    private val states = ConcurrentHashMap<String, UrlTrustState>()

    /**
     * The same state object for the same URL string; a URL not seen before starts untrusted.
     */
    fun get(url: String): UrlTrustState = states.getOrPut(url) { UrlTrustState() }

    class UrlTrustState {
        @Volatile
        private var trusted = false

        fun isTrusted(): Boolean = trusted

        fun setTrusted(value: Boolean) {
            trusted = value
        }
    }
}
