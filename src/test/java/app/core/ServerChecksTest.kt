package app.core

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthManager
import app.rating.SecureStore
import app.rating.SettingsStore
import com.evberia.messagechecker.api.MessageApi
import com.evberia.messagechecker.data.request.ScanCryptoWalletRequest
import com.evberia.messagechecker.data.request.GetArticlesRequest
import com.evberia.messagechecker.fromGraph
import com.evberia.messagechecker.started
import app.mode.LogScreen
import keystore.AesCipher
import keystore.KeyStoreCipher
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.sun.net.httpserver.HttpServer
import java.io.InputStream
import java.net.InetSocketAddress
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date

// The server-backed checks through the app's own Hilt graph, against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class ServerChecksTest {

    companion object {
        // Access tokens live one second, so the later calls also go through the refresh.
        private val appServer = server.AppServer(tokenLifetimeSeconds = 1)

        @JvmStatic
        @BeforeClass
        fun startServer() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(FakeAndroidKeyStore())
            val port = appServer.start()
            System.setProperty("messagechecker.api_base_url", "http://127.0.0.1:$port/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            appServer.stop()
            System.clearProperty("messagechecker.api_base_url")
            Security.removeProvider("AndroidKeyStore")
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>().started()
    private inline fun <reified T> get(): T = app.fromGraph(T::class.java)

    private fun registered(): AuthManager = runBlocking {
        get<RequestIdProvider>().ensureId()
        get<AuthManager>().also { assertTrue("registration", it.registerAuth()) }
    }

    @Test
    fun registersKeepsTheTokenAndRefreshesIt() = runBlocking {
        val auth = registered()
        val token = auth.loadAccessTokenHash()
        assertTrue(token.isNotEmpty())
        assertFalse("tokens kept in storage", auth.isTokenEmpty())
        assertTrue("key kept in SecureStore", get<SecureStore>().authKey().isNotEmpty())
        val stored = get<SettingsStore>().getAuthToken("")
        assertNotEquals("stored encrypted", token, stored)
        assertEquals(token, AesCipher.decryptToken(get<KeyStoreCipher>().getAuthData()!!, stored))
        val wallet = "0x8576acc5c05d6ce88f4e49bf65bdf0c62f91353c"
        val api = get<MessageApi>()
        assertEquals("HIGH_RISK", api.scanCryptoWalletAsync("en", ScanCryptoWalletRequest(message = wallet, lang = "en")).results.single().riskLevel)
        Thread.sleep(1_500)
        assertEquals("HIGH_RISK", api.scanCryptoWalletAsync("en", ScanCryptoWalletRequest(message = wallet, lang = "en")).results.single().riskLevel)
        assertNotEquals("refreshed", token, auth.loadAccessTokenHash())
    }

    @Test
    fun urlAndWalletScansGiveTheListedRisk() = runBlocking {
        registered()
        val urls = get<UrlRiskChecker>()
        val risky = urls.checkUrlRisk("Verify now: https://secure-bank-verify.com/login", "+15550100", "1")
        assertEquals("MALICIOUS", risky.results.single().confidence_level)
        assertFalse(risky.results.single().is_safe)
        val safe = urls.checkUrlRisk("Lunch menu: https://www.example.com/menu", "+15550100", "1")
        assertTrue(safe.results.single().is_safe)
        // A short link is scanned at the address it redirects to, and kept under its own.
        val shortener = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/x") { it.responseHeaders.add("Location", "https://secure-bank-verify.com/login"); it.sendResponseHeaders(302, -1); it.close() }
            // A hop to a path on the same server, as many shorteners answer.
            createContext("/r") { it.responseHeaders.add("Location", "/x"); it.sendResponseHeaders(302, -1); it.close() }
            start()
        }
        val short = "http://127.0.0.1:${shortener.address.port}/x"
        val redirected = urls.checkUrlRisk("Verify now: $short", "+15550100", "1").results.single()
        val relative = "http://127.0.0.1:${shortener.address.port}/r"
        val twoHops = urls.checkUrlRisk("Verify now: $relative", "+15550100", "1").results.single()
        shortener.stop(0)
        assertEquals(listOf(short, "MALICIOUS"), listOf(redirected.url, redirected.confidence_level))
        assertEquals(listOf(relative, "MALICIOUS"), listOf(twoHops.url, twoHops.confidence_level))
        val wallets = get<ScanCryptoWalletUseCase>()
        assertEquals("RISK", wallets.scan("Send to 1BoatSLRHtKNngkdXEeobR76b53LETtpyT today", "+15550100", "sms")!!.results.single().riskLevel)
        assertEquals("HIGH_RISK", wallets.scan("Pay TLa2f6VPqDgRE67v1736s7bJ8Ray5wYjU7 now", "+15550100", "sms")!!.results.single().riskLevel)
    }

    @Test
    fun bestRepliesComeFromTheMatchingArticle() = runBlocking {
        registered()
        val result = get<SearchBestRepliesUseCase>().searchBestReplies(
            "Your parcel could not be delivered, pay the redelivery fee here", "+15550100", "sms", ""
        )
        assertEquals("scam", result.claim)
        assertEquals("r-1", result.replies.first().id)
        assertEquals("a-1001", result.replies.first().external_id)
    }

    @Test
    fun theDetectionSwitchesDecideWhichChecksRun() = runBlocking {
        registered()
        val message = "Your parcel is held: pay at https://parcel-redelivery-fee.net/pay or send to 1BoatSLRHtKNngkdXEeobR76b53LETtpyT"
        val analysis = get<MessageAnalysisUseCase>()
        val (wallets, replies, urls) = analysis.analyze(message, "+15550100", "sms", "")
        assertEquals(listOf("RISK", "scam", "MALICIOUS"), listOf(wallets!!.results.single().riskLevel, replies.claim, urls.results.single().confidence_level))

        val switches = get<DetectionSettingsUseCase>()
        switches.setSmsDetectionEnabled(false, LogScreen.Setting)
        switches.setUrlDetectionEnabled(false, LogScreen.Setting)
        switches.setPhoneDetectionEnabled(false, LogScreen.Setting)
        val asked = appServer.requests.size
        val (noWallets, noReplies, noUrls) = analysis.analyze(message, "+15550100", "sms", "")
        assertEquals(null, noWallets)
        assertTrue(noReplies.replies.isEmpty() && noUrls.results.isEmpty())
        assertEquals("no server call", asked, appServer.requests.size)
    }

    @Test
    fun articlesAreListedByTopicNewestFirst() = runBlocking {
        registered()
        @Suppress("UNCHECKED_CAST")
        val page = get<MessageApi>().getArticles("en", GetArticlesRequest(topics = listOf("phishing"))) as Map<String, Any?>
        val articles = page["articles"] as List<Map<String, Any?>>
        assertEquals(listOf("a-1001", "a-1002"), articles.map { it["id"] })
    }
}

/**
 * Robolectric has no Android Keystore, and without it KeyStoreCipher gives no key, so AuthManager
 * keeps tokens only in memory. This plays its part for KeyStoreCipher: RSA pairs kept by alias.
 */
private class FakeAndroidKeyStore : java.security.Provider("AndroidKeyStore", "1.0", "test Android Keystore") {
    init {
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", "", null, null) {
            override fun newInstance(parameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyPairGenerator", "RSA", "", null, null) {
            override fun newInstance(parameter: Any?): Any = Generator()
        })
    }

    private class PublicCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString() = "certificate of $key"
        override fun getPublicKey(): PublicKey = key
    }

    private class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair().also { pairs[alias] = it }
    }

    private class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { PublicCertificate(it.public) }
        override fun engineGetCreationDate(alias: String) = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { pairs.remove(alias) }
        override fun engineAliases() = Collections.enumeration(pairs.keys.toList())
        override fun engineContainsAlias(alias: String) = pairs.containsKey(alias)
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String) = pairs.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = pairs.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    companion object {
        val pairs = java.util.concurrent.ConcurrentHashMap<String, KeyPair>()
    }
}
