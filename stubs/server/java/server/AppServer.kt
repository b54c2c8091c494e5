// Stand-in for the app's server (it can't be had): serves the paths of api/AuthApi.kt and api/MessageApi.kt on 127.0.0.1.
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Registration hands out an access and a refresh token; every MessageApi path wants a live access
 * token in the "access-token" header (AuthInterceptor) and answers 401 otherwise, which makes the
 * app's TokenRefreshInterceptor refresh it. The answers are worked out by [ServerData] from the
 * request and the files under server-data/ on the class path.
 *
 * Start: `val port = AppServer().start()`, point the app at it with the system property
 * messagechecker.api_base_url = "http://127.0.0.1:$port/", and `stop()` when done.
 */
class AppServer(private val tokenLifetimeSeconds: Int = 3600) {

    private class Token(val uuid: String, val expiresAt: Long)

    private class Call(val exchange: HttpExchange, val params: List<String>, val uuid: String) {
        fun header(name: String): String = exchange.requestHeaders.getFirst(name).orEmpty()
        fun query(name: String): String =
            exchange.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == name }?.getOrNull(1)?.let { decode(it) }.orEmpty()
    }

    private class Route(val method: String, path: String, val run: (Call) -> Pair<Int, Any>) {
        val pattern = Regex(path.replace("{}", "([^/]+)"))
    }

    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val data = ServerData()
    private val random = SecureRandom()
    private val accessTokens = ConcurrentHashMap<String, Token>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private var server: HttpServer? = null

    /** One line per request answered: method, path and status, in the order they came. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private var executor: ExecutorService? = null

    private val routes = listOf(
        Route("GET", "/articles/{}/replies") { c ->
            data.articleReplies(c.params[0])?.let { 200 to it } ?: (404 to mapOf("error" to "no article ${c.params[0]}"))
        },
        Route("GET", "/articles/search/{}") { c ->
            200 to data.searchArticles(c.params[0], language(c.header("accept-language")))
        },
        Route("GET", "/statistics/articles/topn/{}/{}") { c ->
            200 to data.recentArticles(language(c.params[0]), c.params[1].toInt())
        },
        Route("POST", "/articles") { c ->
            200 to data.articles(body(c), language(c.header("accept-language")), c.uuid)
        },
        Route("POST", "/replies/search") { c ->
            val body = body(c)
            200 to data.bestReplies(text(body, "term"), language(text(body, "language")))
        },
        Route("POST", "/external/url_scan") { c ->
            val body = body(c)
            200 to data.scanUrl(text(body, "url"), body["original_url"] as String?)
        },
        Route("POST", "/external/scan_crypto_wallet") { c -> 200 to data.scanWallets(text(body(c), "message")) },
        Route("POST", "/summary/v2/summarize_notification") { c ->
            val body = body(c)
            @Suppress("UNCHECKED_CAST")
            val notifications = body["notifications"] as? Map<String, List<Map<String, Any?>>>
                ?: throw IllegalArgumentException("notifications missing")
            200 to data.storeSummary(c.header("uuid"), notifications, text(body, "lang"))
        },
        Route("GET", "/summary/v2/summarize_notification/{}") { c ->
            val summary = data.summary(c.header("uuid"), c.params[0])
            (if (summary["status"] == "completed") 200 else 404) to summary
        },
    )

    /** Listens on 127.0.0.1 at [port] (0 = any free port) and returns the port it got. */
    fun start(port: Int = 0): Int {
        val pool = Executors.newCachedThreadPool()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.executor = pool
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        executor = pool
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        val (code, answer) = try {
            answer(exchange)
        } catch (e: Exception) {
            400 to mapOf("error" to (e.message ?: e.toString()))
        }
        requests += "${exchange.requestMethod} ${exchange.requestURI.rawPath} -> $code"
        val bytes = json.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(exchange: HttpExchange): Pair<Int, Any> {
        val path = exchange.requestURI.rawPath
        val method = exchange.requestMethod
        if (method == "POST" && path == "/auth/register") return register(read(exchange))
        if (method == "POST" && path == "/auth/refresh_token") return refresh(read(exchange))
        val (route, match) = routes.firstNotNullOfOrNull { r ->
            r.pattern.matchEntire(path)?.takeIf { r.method == method }?.let { r to it }
        } ?: return 404 to mapOf("error" to "no such path: $method $path")
        val token = accessTokens[exchange.requestHeaders.getFirst("access-token").orEmpty()]
        if (token == null || token.expiresAt < System.currentTimeMillis()) {
            return 401 to mapOf("error" to "access token unknown or expired")
        }
        val params = match.groupValues.drop(1).map { decode(it) }
        return route.run(Call(exchange, params, token.uuid))
    }

    /** Checks the nonce the way AuthManager.buildRequestSignature makes it, then issues both tokens. */
    private fun register(body: Map<String, Any?>): Pair<Int, Any> {
        val uuid = text(body, "uuid")
        val timestamp = (body["timestamp"] as? Number)?.toLong() ?: throw IllegalArgumentException("timestamp missing")
        val signed = "uuid=$uuid&client_source=${text(body, "client_source")}&did=${text(body, "did")}" +
            "&key_hash=${text(body, "key_hash")}&lang=${text(body, "lang")}&timestamp=$timestamp"
        val expected = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(signed.toByteArray()))
        if (uuid.isBlank() || text(body, "nonce") != expected) {
            return 401 to mapOf("error" to "bad registration signature")
        }
        accessTokens.values.removeIf { it.uuid == uuid }
        refreshTokens.values.removeIf { it == uuid }
        val refreshToken = newToken()
        refreshTokens[refreshToken] = uuid
        return 200 to mapOf(
            "access_token" to issueAccessToken(uuid),
            "refresh_token" to refreshToken,
            "expires_in" to tokenLifetimeSeconds,
        )
    }

    /** A known refresh token gets a new access token (the old one stops working); the refresh token stays. */
    private fun refresh(body: Map<String, Any?>): Pair<Int, Any> {
        val uuid = refreshTokens[text(body, "refresh_token")]
            ?: return 401 to mapOf("error" to "refresh token unknown")
        accessTokens.values.removeIf { it.uuid == uuid }
        return 200 to mapOf("access_token" to issueAccessToken(uuid), "expires_in" to tokenLifetimeSeconds)
    }

    private fun issueAccessToken(uuid: String): String {
        val token = newToken()
        accessTokens[token] = Token(uuid, System.currentTimeMillis() + tokenLifetimeSeconds * 1000L)
        return token
    }

    private fun newToken(): String =
        ByteArray(32).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    private fun body(call: Call): Map<String, Any?> = read(call.exchange)

    @Suppress("UNCHECKED_CAST")
    private fun read(exchange: HttpExchange): Map<String, Any?> {
        val text = exchange.requestBody.use { String(it.readBytes()) }
        return json.fromJson(text) as? Map<String, Any?> ?: throw IllegalArgumentException("a JSON object is expected")
    }

    companion object {
        /** Runs the server alone: `server.AppServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = AppServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("app server stand-in on http://127.0.0.1:$port/")
        }

        private fun decode(text: String): String = URLDecoder.decode(text.replace("+", "%2B"), "UTF-8")

        private fun text(body: Map<String, Any?>, name: String): String =
            body[name] as? String ?: throw IllegalArgumentException("$name missing")

        /** "en-US,en;q=0.9", "zh_TW" or "pt" to the two-letter language the articles carry; "" for any. */
        private fun language(header: String): String =
            header.substringBefore(',').substringBefore(';').substringBefore('-').substringBefore('_').trim().lowercase()
    }
}
