package app.core

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthManager
import app.rating.SecureStore
import app.rating.SettingsStore
import com.evberia.messagechecker.api.MessageApi
import com.evberia.messagechecker.data.request.ScanCryptoWalletRequest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.internal.Provider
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
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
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

    /**
     * The app's own singleton component. A test @EntryPoint can't be used: the real application's
     * component is generated with the main sources, so it doesn't implement test interfaces. Its
     * binding providers are read instead, by their declared type.
     */
    private class Graph(private val component: Any) {
        inline fun <reified T> get(): T = T::class.java.let { type ->
            val field = generateSequence<Class<*>>(component.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == type }
            field.isAccessible = true
            type.cast((field.get(component) as Provider<*>).get())
        }
        fun authManager(): AuthManager = get()
        fun settingsStore(): SettingsStore = get()
        fun secureStore(): SecureStore = get()
        fun requestIdProvider(): RequestIdProvider = get()
        fun messageApi(): MessageApi = get()
        fun urlRiskChecker(): UrlRiskChecker = get()
        fun scanCryptoWalletUseCase(): ScanCryptoWalletUseCase = get()
        fun searchBestRepliesUseCase(): SearchBestRepliesUseCase = get()
    }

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

    private val graph = Graph(
        (ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManagerHolder).generatedComponent()
    )

    private fun registered(): AuthManager = runBlocking {
        graph.requestIdProvider().ensureId()
        graph.authManager().also { assertTrue("registration", it.registerAuth()) }
    }

    @Test
    fun registersKeepsTheTokenAndRefreshesIt() = runBlocking {
        val auth = registered()
        val token = auth.loadAccessTokenHash()
        assertTrue(token.isNotEmpty())
        assertFalse("tokens kept in storage", auth.isTokenEmpty())
        assertTrue("key kept in SecureStore", graph.secureStore().authKey().isNotEmpty())
        val stored = graph.settingsStore().getAuthToken("")
        assertNotEquals("stored encrypted", token, stored)
        assertEquals(token, AesCipher.decryptToken(graph.get<KeyStoreCipher>().getAuthData()!!, stored))
        val wallet = "0x8576acc5c05d6ce88f4e49bf65bdf0c62f91353c"
        val api = graph.messageApi()
        assertEquals("HIGH_RISK", api.scanCryptoWalletAsync("en", ScanCryptoWalletRequest(message = wallet, lang = "en")).results.single().riskLevel)
        Thread.sleep(1_500)
        assertEquals("HIGH_RISK", api.scanCryptoWalletAsync("en", ScanCryptoWalletRequest(message = wallet, lang = "en")).results.single().riskLevel)
        assertNotEquals("refreshed", token, auth.loadAccessTokenHash())
    }

    @Test
    fun urlAndWalletScansGiveTheListedRisk() = runBlocking {
        registered()
        val urls = graph.urlRiskChecker()
        val risky = urls.checkUrlRisk("Verify now: https://secure-bank-verify.com/login", "+15550100", "1")
        assertEquals("MALICIOUS", risky.results.single().confidence_level)
        assertFalse(risky.results.single().is_safe)
        val safe = urls.checkUrlRisk("Lunch menu: https://www.example.com/menu", "+15550100", "1")
        assertTrue(safe.results.single().is_safe)
        val wallets = graph.scanCryptoWalletUseCase()
        assertEquals("RISK", wallets.scan("Send to 1BoatSLRHtKNngkdXEeobR76b53LETtpyT today", "+15550100", "sms")!!.results.single().riskLevel)
        assertEquals("HIGH_RISK", wallets.scan("Pay TLa2f6VPqDgRE67v1736s7bJ8Ray5wYjU7 now", "+15550100", "sms")!!.results.single().riskLevel)
    }

    @Test
    fun bestRepliesComeFromTheMatchingArticle() = runBlocking {
        registered()
        val result = graph.searchBestRepliesUseCase().searchBestReplies(
            "Your parcel could not be delivered, pay the redelivery fee here", "+15550100", "sms", ""
        )
        assertEquals("scam", result.claim)
        assertEquals("r-1", result.replies.first().id)
        assertEquals("a-1001", result.replies.first().external_id)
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
