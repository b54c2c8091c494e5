/*
 * Keeps an RSA key pair in the Android Keystore and uses it to protect an AES key and an auth
 * value. Both are stored Base64-encoded in SecureStore. The key pair is created under a fixed
 * alias on first use. encrypt and decrypt turn any failure into null. getAesKey falls back to a
 * plain-text constant when encryption or decryption fails, while getAuthData returns null instead.
 */
package keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.rating.SecureStore
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.UUID
import javax.crypto.Cipher

class KeyStoreCipher(private val cryptDataStorage: SecureStore) {
    /**
     * Lazily loads [KeyStore] at first get.
     */
    private val keyStore by lazy(KeyStoreLoader)

    companion object {
        private const val ALIAS = "ALIAS_CA"
        private const val KEYSTORE = "AndroidKeyStore"
    }

    private object KeyStoreLoader : () -> KeyStore {
        /**
         * The Android keystore must be loaded before it is queried, and it takes a null load
         * parameter.
         */
        override fun invoke() = KeyStore.getInstance(KEYSTORE).apply { load(null) }
    }

    /**
     * runCatching catches all exceptions, including a key-creation failure inside getPublicKey, so
     * callers see only null.
     */
    fun encrypt(input: ByteArray?): ByteArray? = runCatching {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey())
        cipher.doFinal(input)
    }.getOrNull()

    fun decrypt(encrypted: ByteArray?): ByteArray? = runCatching {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, getPrivateKey())
        cipher.doFinal(encrypted)
    }.getOrNull()

    /**
     * All three key methods lock the same instance monitor, so concurrent first calls cannot both
     * generate a pair. The lock is reentrant, so the nested calls from getPublicKey do not
     * deadlock.
     */
    @Synchronized
    private fun createKeyPair(): KeyPair {
        if (!keyStore.containsAlias(ALIAS)) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE)
            val builder = KeyGenParameterSpec.Builder(
                ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).apply {
                setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            }.build()
            generator.initialize(builder)
            return generator.generateKeyPair()
        }

        return KeyPair(getPublicKey(), getPrivateKey())
    }

    @Synchronized
    private fun getPublicKey(): PublicKey =
        (if (keyStore.containsAlias(ALIAS)) keyStore.getCertificate(ALIAS).publicKey else null)
            ?: createKeyPair().public

    /**
     * If the stored entry is not a PrivateKey, the cast throws, and decrypt's runCatching turns
     * that into null.
     */
    @Synchronized
    private fun getPrivateKey(): PrivateKey = ((if (keyStore.containsAlias(ALIAS)) keyStore.getKey(ALIAS, null) as PrivateKey else null)
        ?: createKeyPair().private)

    fun generateRandomKey(): ByteArray = try {
        // A UUID string is 36 characters; removing its 4 hyphens leaves 32 hex characters, which
        // become 32 bytes.
        UUID.randomUUID().toString().replace("-".toRegex(), "").toByteArray()
    } catch (e: Exception) { "mcbackupdog".toByteArray() }

    suspend fun getAesKey(): ByteArray {
        var aesKey: ByteArray? = null
        var aesKeyBase64 = cryptDataStorage.aesKey()
        // the fallback key is stored as plain text, not encrypted
        if (aesKeyBase64 == "mcbackupdog") {
            return aesKeyBase64.toByteArray()
        }

        // The version is read before any key is written, so version 1 is stored only on first key
        // creation when no version exists yet.
        val storedDBVersion = cryptDataStorage.readDbVersion()
        if (aesKeyBase64.isEmpty()) {
            aesKey = generateRandomKey()
            val encrypted = encrypt(aesKey)
            if (encrypted != null) {
                aesKeyBase64 = Base64.encodeToString(encrypted, Base64.DEFAULT)
                cryptDataStorage.writeAesKey(aesKeyBase64)
            } else {
                // The fallback is stored unencrypted, and the check above returns it directly on
                // later calls.
                aesKey = "mcbackupdog".toByteArray()
                cryptDataStorage.writeAesKey("mcbackupdog")
            }

            // store version 1 when no version is stored yet
            if (storedDBVersion == null) {
                cryptDataStorage.writeDbVersion(1)
            }
        }
        // A newly generated key is returned directly. Otherwise the stored value is decrypted, and
        // the fallback bytes are returned if decryption fails.
        return aesKey
            ?: decrypt(Base64.decode(aesKeyBase64, Base64.DEFAULT))
            ?: "mcbackupdog".toByteArray()
    }

    suspend fun getAuthData(): ByteArray? {
        var authValue: ByteArray? = null
        var authKey = cryptDataStorage.authKey()
        if (authKey.isEmpty()) {
            authValue = generateRandomKey()
            // When encryption fails nothing is stored, so the next call tries again to generate a
            // value.
            val encrypted = encrypt(authValue) ?: return null
            authKey = Base64.encodeToString(encrypted, Base64.DEFAULT)
            cryptDataStorage.writeAuthKey(authKey)
        }
        if (authValue == null) {
            // This decrypts the stored value and yields null if decryption fails.
            authValue = decrypt(Base64.decode(authKey, Base64.DEFAULT))
        }
        return authValue
    }
}
