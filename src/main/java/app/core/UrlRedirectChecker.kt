/*
 * Resolves where a URL finally leads and checks whether a server answers. followRedirects runs on
 * the IO dispatcher and, for each hop, opens an instrumented connection, takes the Location header
 * or else an HTML meta refresh, and resolves it against the current URL. A sibling coroutine
 * disconnects the live connection once the time limit passes. matchesFilter tests text against a
 * resource-defined pattern, and isServerAvailable sends a single HEAD request.
 */
package app.core

import android.content.Context
import logging.AppLogger
import com.evberia.messagechecker.R
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UrlRedirectChecker(context: Context) {
    private val filterHttpPattern = Regex(context.getString(R.string.filter_url_case1))

    /**
     * The inline (?i) flag takes effect only after "<meta ", and only zero-delay refreshes with
     * quoted values match; group 1 lazily captures up to the closing quote.
     */
    private val metaPattern = Regex(
        "<meta (?i)http-equiv=['\"]refresh['\"] content=['\"]0; url=(.*?)['\"]"
    )

    fun matchesFilter(url: String): Boolean = filterHttpPattern.containsMatchIn(url)

    suspend fun followRedirects(
        url: String,
        maxRedirects: Int = 15,
        timeoutMillis: Int = 15000
    ): String? {
        return withContext(Dispatchers.IO) {
            var conn: HttpURLConnection? = null
            var isTimeOut = false
            // Aborts the current connection once the time limit is reached
            val timeoutJob = launch {
                delay(timeoutMillis.toLong())
                conn?.disconnect()
                isTimeOut = true
            }
            // The start URL is seeded so a redirect back to it ends the loop.
            val history = hashSetOf(url)
            var nowUrl = url
            // Any exception, such as a malformed URL, an I/O error or the timer's disconnect,
            // makes the whole result null.
            val result = runCatching {
                var redirectCount = 0
                while (redirectCount < maxRedirects) {
                    conn?.disconnect()
                    conn = FirebasePerfUrlConnection.instrument(URL(nowUrl).openConnection()) as HttpURLConnection
                    // getRedirectLocation disables automatic following before reading the header,
                    // so the raw Location of this hop is seen.
                    var next = getRedirectLocation(conn!!)
                    if (next == null) {
                        // The body is only read for a meta refresh when no Location header was
                        // present.
                        next = getMetaRefreshUrl(conn!!)
                    }
                    // Stop on a missing or already visited target, or after the timeout
                    next = next?.let { URL(URL(nowUrl), it).toString() }?.takeIf { history.add(it) && !isTimeOut }
                    if (next == null) {
                        break
                    }
                    redirectCount++
                    nowUrl = next
                }
                nowUrl
            }.getOrNull()
            conn?.disconnect()
            timeoutJob.cancel()
            result
        }
    }

    private fun getRedirectLocation(conn: HttpURLConnection): String? {
        return runCatching {
            // This must be set before getHeaderField, which sends the request.
            conn.instanceFollowRedirects = false
            conn.getHeaderField("Location")
        }.getOrNull()
    }

    private fun getMetaRefreshUrl(conn: HttpURLConnection): String? {
        return runCatching {
            // Reads the whole body from the same connection; an error status throws on inputStream
            // and yields null.
            val html = BufferedReader(InputStreamReader(conn.inputStream)).readText()
            metaPattern.find(html)?.groupValues?.get(1)
        }.getOrNull()
    }

    fun isServerAvailable(url: String): Boolean {
        try {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.instanceFollowRedirects = false
            // Any response code, even 5xx, counts as available because reaching a status is
            // enough.
            val responseCode = connection.responseCode
            AppLogger.log("isServerAvailable url=$url, code=$responseCode")
            return true
        } catch (e: SSLHandshakeException) {
            // The server answered, only the TLS handshake failed
            AppLogger.log("isServerAvailable $e")
            return true
        } catch (e: Throwable) {
            AppLogger.log("isServerAvailable $e")
            return false
        }
    }
}
