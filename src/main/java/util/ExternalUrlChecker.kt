package util

/**
 * Which links the in-app browser hands to another app: as the in-app WebView does, anything that
 * is not an http or https page (market:, intent:, mailto:, tel: …).
 */
object ExternalUrlChecker {

    fun shouldOpenExternally(url: String): Boolean =
        !url.startsWith("http://") && !url.startsWith("https://")
}
