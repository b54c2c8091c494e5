package keystore

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the auth tokens kept in settings with AES/GCM under the key from
 * KeyStoreCipher.getAuthData (32 bytes, so AES-256). A stored value is the Base64 of a fresh
 * 12-byte IV followed by the ciphertext and its 16-byte tag.
 */
object AesCipher {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128

    /**
     * An empty token stays empty, so an unset token is stored as "" like before. Returns "" when
     * encryption fails.
     */
    fun encryptToken(key: ByteArray, token: String): String {
        if (token.isEmpty()) return ""
        return runCatching {
            val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
            val encrypted = cipher.doFinal(token.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
        }.getOrDefault("")
    }

    /**
     * Returns "" for an empty value and for one that doesn't decrypt under key (wrong key, damaged
     * or not written by encryptToken), so the caller sees no token.
     */
    fun decryptToken(key: ByteArray, encryptedToken: String): String {
        if (encryptedToken.isEmpty()) return ""
        return runCatching {
            val data = Base64.decode(encryptedToken, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key, "AES"),
                GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH)
            )
            String(cipher.doFinal(data, IV_LENGTH, data.size - IV_LENGTH), Charsets.UTF_8)
        }.getOrDefault("")
    }
}
