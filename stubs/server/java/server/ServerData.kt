// Stand-in for the app's server (it can't be had): the answers AppServer gives, worked out from the request and server-data/.
package server

import com.squareup.moshi.Moshi
import java.net.URI
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * server-data/articles.json: fact-check articles with their replies (a reply's type is its verdict);
 * server-data/risky-domains.txt: hosts or ~substrings with a URL level; server-data/wallets.txt:
 * addresses with a wallet level. Field names follow the app's JsonAdapters in data/response.
 */
class ServerData {

    private class Article(val fields: Map<String, Any?>) {
        val id = fields["id"] as String
        val language = fields["language"] as String
        val date: Instant = Instant.parse(fields["date"] as String)
        val words = words("${fields["title"]} ${fields["text"]}")

        @Suppress("UNCHECKED_CAST")
        val topics = fields["topics"] as List<String>

        /** Best first: most positive votes over negative ones. */
        @Suppress("UNCHECKED_CAST")
        val replies = (fields["replies"] as List<Map<String, Any?>>)
            .sortedByDescending { votes(it, "positive") - votes(it, "negative") }

        val claim: String get() = replies.firstOrNull()?.get("type") as String? ?: "no_data"
    }

    private class Summary(val uuid: String, val notifications: Map<String, List<Map<String, Any?>>>)

    private val articles: List<Article>
    private val riskyUrls: List<Pair<String, String>> = entries("risky-domains.txt")
    private val wallets: Map<String, String> = entries("wallets.txt").associate { (address, level) -> address.lowercase() to level }
    private val summaries = ConcurrentHashMap<String, Summary>()
    private val topics: List<Pair<String, Set<String>>> = resource("summary-topics.txt").lines().map { it.trim() }
        .filter { it.isNotEmpty() && !it.startsWith("#") }
        .map { line -> line.substringBefore(' ') to line.substringAfter(' ').split(' ').toSet() }

    init {
        val text = resource("articles.json")
        @Suppress("UNCHECKED_CAST")
        val root = Moshi.Builder().build().adapter(Any::class.java).fromJson(text) as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        articles = (root["articles"] as List<Map<String, Any?>>).map { Article(it) }
    }

    /** The replies of one article, best first; null for an unknown article. */
    fun articleReplies(articleId: String): List<Map<String, Any?>>? =
        articles.firstOrNull { it.id == articleId }?.let { article -> article.replies.map { reply(article, it) } }

    /** Articles sharing words with [term], best match first. */
    fun searchArticles(term: String, language: String): List<Map<String, Any?>> =
        ranked(term, language).map { (article, _) -> summaryOf(article) }

    /** Articles of the last [daysAgo] days, the most voted on first, at most ten. */
    fun recentArticles(language: String, daysAgo: Int): List<Map<String, Any?>> {
        val since = Instant.now().minus(daysAgo.toLong(), ChronoUnit.DAYS)
        return articles.filter { inLanguage(it, language) && !it.date.isBefore(since) }
            .sortedByDescending { a -> a.replies.sumOf { votes(it, "positive") + votes(it, "negative") } }
            .take(10).map { summaryOf(it) }
    }

    /** POST /articles: GetArticlesRequest's topics, filters (reply types), replied_by_me, sort and page. */
    @Suppress("UNCHECKED_CAST")
    fun articles(request: Map<String, Any?>, language: String, uuid: String): Map<String, Any?> {
        val topics = request["topics"] as List<String>? ?: emptyList()
        val filters = request["filters"] as List<String>? ?: emptyList()
        val repliedByMe = request["replied_by_me"] as Boolean? ?: false
        val pagination = request["pagination"] as Map<String, Any?>? ?: emptyMap()
        val sort = request["sort"] as Map<String, Any?>? ?: emptyMap()
        var found = articles.filter { article ->
            inLanguage(article, language) &&
                (topics.isEmpty() || article.topics.any { it in topics }) &&
                (filters.isEmpty() || article.replies.any { it["type"] in filters }) &&
                (!repliedByMe || article.replies.any { it["provider_id"] == uuid })
        }
        found = when (sort["field"]) {
            "title" -> found.sortedBy { it.fields["title"] as String }
            "replies", "reply_count" -> found.sortedBy { it.replies.size }
            else -> found.sortedBy { it.date }
        }
        if (sort["order"] != "asc") found = found.reversed()
        val page = (pagination["page"] as Number? ?: 1).toInt().coerceAtLeast(1)
        val pageSize = (pagination["page_size"] as Number? ?: 20).toInt().coerceAtLeast(1)
        return mapOf(
            "total" to found.size,
            "page" to page,
            "page_size" to pageSize,
            "articles" to found.drop((page - 1) * pageSize).take(pageSize).map { summaryOf(it) },
        )
    }

    /** BestRepliesResult: the best matching article's verdict as the claim and its replies. */
    fun bestReplies(term: String, language: String): Map<String, Any?> {
        if (term.isBlank()) return mapOf("claim" to "no_search", "replies" to emptyList<Any>())
        val article = ranked(term, language).firstOrNull()?.first
            ?: return mapOf("claim" to "no_data", "replies" to emptyList<Any>())
        return mapOf("claim" to article.claim, "replies" to article.replies.map { reply(article, it) })
    }

    /** UrlScanResult for [url] (and the [originalUrl] it came from): the worse level of the two. */
    fun scanUrl(url: String, originalUrl: String?): Map<String, Any?> {
        val matches = listOfNotNull(url, originalUrl).flatMap { u -> riskyUrls.filter { matches(u, it.first) } }
        val worst = matches.minByOrNull { if (it.second == "MALICIOUS") 0 else 1 }
        return mapOf(
            "confidence_level" to (worst?.second ?: "SAFE"),
            "is_provided_by_google" to false,
            "is_safe" to (worst == null),
            "source" to (worst?.let { "risk list: ${it.first}" } ?: ""),
            "url" to url,
        )
    }

    /** ScanCryptoWalletResult for the wallet addresses found in [message]. */
    fun scanWallets(message: String): Map<String, Any?> {
        val results = WALLET_FORMATS.flatMap { (format, coin) -> format.findAll(message).map { it.value to coin }.toList() }
            .distinctBy { it.first }
            .map { (address, coin) ->
                val level = wallets[address.lowercase()] ?: "NO_RISK"
                mapOf(
                    "risk_level" to level,
                    "is_safe" to (level == "NO_RISK"),
                    "address_info" to mapOf("symbol" to coin.first, "chain" to coin.second, "address" to address),
                )
            }
        return mapOf("all_safe" to results.all { it["is_safe"] == true }, "results" to results)
    }

    /** Keeps the messages (group -> MessageInfo list) under a new summary id, for [uuid] only. */
    fun storeSummary(uuid: String, notifications: Map<String, List<Map<String, Any?>>>, lang: String): Map<String, Any?> {
        if (uuid.isBlank() || notifications.values.all { it.isEmpty() }) {
            return mapOf("summary_id" to "", "error" to "no uuid or no messages to summarise ($lang)")
        }
        val id = UUID.randomUUID().toString()
        summaries[id] = Summary(uuid, notifications)
        return mapOf("summary_id" to id, "error" to "")
    }

    /**
     * QueryAiSummaryResult: the messages of every group under the topic (summary-topics.txt) whose
     * words they share, as category -> subcategory -> message ids; the summary has a line for each
     * topic with the first words of its messages, and the count of the others.
     */
    fun summary(uuid: String, summaryId: String): Map<String, Any?> {
        val summary = summaries[summaryId]?.takeIf { it.uuid == uuid }
            ?: return mapOf("status" to "not_found", "summary" to "", "notifications" to emptyMap<String, Any>(), "error" to "no summary $summaryId for this uuid")
        val messages = summary.notifications.values.flatten()
        val byTopic = messages.groupBy { m -> topics.firstOrNull { (_, words) -> words.any { it in words(m["msg"] as String) } }?.first }
        val lines = ArrayList<String>()
        val notifications = LinkedHashMap<String, MutableMap<String, List<Long>>>()
        topics.map { it.first }.filter { it in byTopic }.forEach { topic ->
            val list = byTopic.getValue(topic)
            lines += "$topic: " + list.joinToString("; ") { firstWords(it["msg"] as String) }
            val (category, subcategory) = topic.split('/')
            notifications.getOrPut(category) { LinkedHashMap() }[subcategory] = list.mapNotNull { (it["msg_id"] as String).toLongOrNull() }
        }
        byTopic[null]?.let { lines += "${it.size} other message(s)" }
        return mapOf("status" to "completed", "summary" to lines.joinToString("\n"), "notifications" to notifications, "error" to "")
    }

    /** Articles sharing words with [term], best first; with two or more query words, two must match. */
    private fun ranked(term: String, language: String): List<Pair<Article, Int>> {
        val query = words(term)
        val needed = minOf(2, query.size).coerceAtLeast(1)
        return articles.filter { inLanguage(it, language) }
            .map { it to it.words.count { w -> w in query } }
            .filter { it.second >= needed }
            .sortedByDescending { it.second }
    }

    private fun inLanguage(article: Article, language: String) = language.isEmpty() || article.language == language

    private fun summaryOf(article: Article): Map<String, Any?> = mapOf(
        "id" to article.id,
        "title" to article.fields["title"],
        "text" to article.fields["text"],
        "url" to article.fields["url"],
        "language" to article.language,
        "topics" to article.topics,
        "claim" to article.claim,
        "reply_count" to article.replies.size,
        "created_at" to article.fields["date"],
    )

    /** A Reply as ReplyJsonAdapter reads it. */
    private fun reply(article: Article, reply: Map<String, Any?>): Map<String, Any?> = mapOf(
        "id" to reply["id"],
        "language" to article.language,
        "content" to reply["content"],
        "type" to reply["type"],
        "hyperlinks" to (reply["hyperlinks"] ?: emptyList<String>()),
        "positive" to votes(reply, "positive"),
        "negative" to votes(reply, "negative"),
        "source" to reply["source"],
        "external_id" to article.id,
        "provider_id" to reply["provider_id"],
        "thumbnail_url" to reply["thumbnail_url"],
        "additional_images" to (reply["additional_images"] ?: emptyList<String>()),
        "created_at" to reply["created_at"],
    )

    private fun matches(url: String, entry: String): Boolean {
        if (entry.startsWith("~")) return url.lowercase().contains(entry.substring(1).lowercase())
        val host = runCatching { URI(if ("://" in url) url else "http://$url").host }.getOrNull()?.lowercase() ?: return false
        return host == entry || host.endsWith(".$entry")
    }

    private companion object {
        val URL = Regex("""(https?://|www\.)\S+""", RegexOption.IGNORE_CASE)

        /** Address formats and the coin (symbol, chain) they belong to. */
        val WALLET_FORMATS = listOf(
            Regex("""(?<![0-9A-Za-z])0x[0-9a-fA-F]{40}(?![0-9A-Za-z])""") to ("ETH" to "ethereum"),
            Regex("""(?<![0-9A-Za-z])T[1-9A-HJ-NP-Za-km-z]{33}(?![0-9A-Za-z])""") to ("TRX" to "tron"),
            Regex("""(?<![0-9A-Za-z])(bc1[02-9ac-hj-np-z]{11,71}|[13][1-9A-HJ-NP-Za-km-z]{25,34})(?![0-9A-Za-z])""") to ("BTC" to "bitcoin"),
        )

        val STOP_WORDS = setOf("the", "and", "you", "your", "for", "are", "this", "that", "with", "not", "has", "have", "was", "from", "our", "will", "can", "now")

        val UNSPACED = setOf(Character.UnicodeScript.HAN, Character.UnicodeScript.THAI, Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA)

        /** Latin-like words of three letters or more; scripts written without spaces as pairs of letters. */
        fun words(text: String): Set<String> {
            val out = HashSet<String>()
            Regex("""[\p{L}\p{N}]+""").findAll(text.lowercase()).forEach { m ->
                val w = m.value
                if (w.any { Character.UnicodeScript.of(it.code) in UNSPACED }) {
                    for (i in 0 until w.length - 1) out += w.substring(i, i + 2)
                } else if (w.length >= 3 && w !in STOP_WORDS) {
                    out += w
                }
            }
            return out
        }

        fun firstWords(message: String): String {
            val words = message.trim().split(Regex("""\s+"""))
            return if (words.size > 6) words.take(6).joinToString(" ") + "…" else words.joinToString(" ").take(40)
        }

        fun votes(reply: Map<String, Any?>, name: String): Int = (reply[name] as Number? ?: 0).toInt()

        fun resource(name: String): String =
            ServerData::class.java.classLoader.getResourceAsStream("server-data/$name")?.use { String(it.readBytes()) }
                ?: throw IllegalStateException("server-data/$name is not on the class path")

        /** "key LEVEL" lines; # starts a comment. */
        fun entries(name: String): List<Pair<String, String>> =
            resource(name).lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
                .map { it.split(Regex("""\s+""")).let { (key, level) -> key.lowercase() to level } }
    }
}
