/*
 * Registers the device with a signed request and keeps the issued access and refresh tokens both
 * in memory and AES-encrypted in SettingsStore, using a key read from the keystore at
 * construction. Reads use in-memory caches that are filled from storage only while empty, so the
 * save and clear methods update cache and storage together. registerAuth must store a refresh
 * token before refreshAuthToken has one to send.
 */
package app.auth2

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.TextUtils
import android.util.Base64
import app.core.RatingLocalization
import app.core.RequestIdProvider
import app.rating.SettingsStore
import com.evberia.messagechecker.data.request.RefreshTokenRequest
import com.evberia.messagechecker.data.request.RegisterRequest
import keystore.AesCipher
import keystore.KeyStoreCipher
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import logging.AppLogger

class AuthManager(
        private val context: Context,
        private val authRepository: AuthRepository,
        private val idUseCase: RequestIdProvider,
        private val regionUseCase: RatingLocalization,
        private val settingDataStorage: SettingsStore,
        private val keyManager: KeyStoreCipher
) {
    companion object

    /**
     * An empty string means the token is not loaded yet. The load methods decrypt from storage
     * only in that state.
     */
    private var accessToken: String = ""

    private var refreshToken: String = ""
    private var regionCode: String = ""
    private var keyHash: String = ""

    /**
     * The key is read once and blocks construction. If it is null, no token is encrypted,
     * decrypted or persisted.
     */
    private val secretKey: ByteArray? = runBlocking { keyManager.getAuthData() }

    private fun encodeBase64(arr: ByteArray): String? {
        // Base64.DEFAULT ends its output with a newline, so a 32-byte SHA-256 digest becomes 44
        // characters plus a line break. Stripping the break keeps headers and signatures on one
        // line.
        return Base64.encodeToString(arr, Base64.DEFAULT)?.replace("\n".toRegex(), "")
    }

    fun getKeyHash(): String {
        if (keyHash.isEmpty()) {
            val packageName: String = context.packageName
            // A failed lookup stores an empty string, so the next call tries again.
            keyHash = computeSignatureHash(context, packageName) ?: ""
        }
        return keyHash
    }

    private fun computeSignatureHash(context: Context, packageName: String): String? {
        try {
            val packageManager: PackageManager = context.getPackageManager()
            val packageInfo: PackageInfo =
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // Only the first signing certificate is hashed. Any exception is logged and yields
            // null.
            val signatures: Array<Signature> = packageInfo.signatures ?: return null
            if (signatures.size > 0) {
                val signature: Signature = signatures[0]
                val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-1")
                messageDigest.update(signature.toByteArray())
                return encodeBase64(messageDigest.digest())
            }
        } catch (e: Exception) {
            AppLogger.log("getKeyHash: $e")
        }
        return null
    }

    fun getRegionCode(): String {
        if (regionCode.isEmpty()) {
            regionCode = regionUseCase.getLanguage2()
        }
        return regionCode
    }

    fun getClientSource(): String {
        return "app"
    }

    fun getDeviceId(): String {
        return ""
    }

    fun getUnixTimestamp(): Long {
        // Integer division truncates, so 1700000000999 ms gives 1700000000 seconds.
        return System.currentTimeMillis() / 1000
    }

    fun getSha256(signStr: String?): String? {
        // TextUtils.isEmpty also returns true for null, so the !! below cannot throw.
        if (TextUtils.isEmpty(signStr)) {
            return null
        }
        try {
            val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(signStr!!.toByteArray(charset("utf-8")))
            return encodeBase64(messageDigest.digest())
        } catch (e: Exception) {
            AppLogger.log("getSha256: $e")
        }
        return null
    }

    // 요청 시그니처
    fun buildRequestSignature(
            deviceId: String,
            clientSource: String,
            did: String,
            keyHash: String,
            regionCode: String,
            timestamp: Long
    ): String {
        val signature =
            "uuid=$deviceId&client_source=$clientSource&did=$did&key_hash=$keyHash&lang=$regionCode&timestamp=$timestamp"
        return getSha256(signature) ?: ""
    }

    private suspend fun loadRefreshTokenHash(): String {
        // Without a key, the cached value is returned as it is, even if empty. An empty decrypted
        // result is read again on the next call.
        if (refreshToken.isEmpty() && secretKey != null) {
            val encryptedToken = settingDataStorage.getAuthRefreshToken("")
            refreshToken = AesCipher.decryptToken(secretKey, encryptedToken)
        }
        return refreshToken
    }

    // 인증 헤더
    suspend fun loadAccessTokenHash(): String {
        if (accessToken.isEmpty() && secretKey != null) {
            val encryptedToken = settingDataStorage.getAuthToken("")
            accessToken = AesCipher.decryptToken(secretKey, encryptedToken)
        }
        return accessToken
    }

    suspend fun fetchDeviceId(): String {
        return idUseCase.loadId()
    }

    // 기기 정보로 서명한 요청을 등록하고 발급된 토큰 저장
    suspend fun registerAuth(): Boolean {
        val deviceId = fetchDeviceId()
        val keyHash = getKeyHash()
        val regionCode = getRegionCode()
        val clientSource = getClientSource()
        val did = getDeviceId()
        // The same timestamp goes into both the signature and the request, so the two agree.
        val timestamp = getUnixTimestamp()
        val requestSignature: String =
                buildRequestSignature(
                        deviceId,
                        clientSource,
                        did,
                        keyHash,
                        regionCode,
                        timestamp
                )

        val registerRequest = RegisterRequest(
                deviceId,
                clientSource,
                did,
                keyHash,
                regionCode,
                requestSignature,
                timestamp
        )
        // Any exception from the call or from either save returns false. The access token is saved
        // before the refresh token.
        try {
            val response = authRepository.register(registerRequest)
            saveAccessToken(response.access_token)
            saveRefreshToken(response.refresh_token)
        } catch (e: Exception) {
            AppLogger.log("registerAuth: $e")
            return false
        }
        return true
    }

    suspend fun refreshAuthToken(): Boolean {
        // This sends whatever refresh token is cached or stored, even an empty one. Only the
        // access token is replaced, and the refresh token is kept.
        val refreshRequest = RefreshTokenRequest(refresh_token = loadRefreshTokenHash())
        try {
            val response = authRepository.refreshToken(refreshRequest)
            //갱신 성공하면 token 교체
            saveAccessToken(response.access_token)
        } catch (e: Exception) {
            AppLogger.log("refreshAuthToken: $e")
            return false
        }
        return true
    }

    // token 유무 확인
    suspend fun isTokenEmpty(): Boolean {
        // This checks the encrypted values in storage, not the in-memory caches, and reports empty
        // when either token is missing.
        val accessToken = settingDataStorage.getAuthToken("")
        if (accessToken.isEmpty()) {
            return true
        }
        val refreshToken = settingDataStorage.getAuthRefreshToken("")
        return refreshToken.isEmpty()
    }

    // 토큰 초기화
    suspend fun clearTokens() {
        // Both cache and storage must be cleared, because the loaders refill an empty cache from
        // storage and would otherwise bring back the old token.
        accessToken = ""
        settingDataStorage.setAuthToken("")
        refreshToken = ""
        settingDataStorage.setAuthRefreshToken("")
    }

    // 토큰 저장
    suspend fun saveAccessToken(token: String) {
        // The cache is set even without a key, so in that case the token lasts only as long as
        // this instance.
        accessToken = token
        secretKey?.let {
            val encryptedToken = AesCipher.encryptToken(it, token)
            settingDataStorage.setAuthToken(encryptedToken)
        }
    }

    suspend fun saveRefreshToken(token: String) {
        refreshToken = token
        secretKey?.let {
            val encryptedToken = AesCipher.encryptToken(it, token)
            settingDataStorage.setAuthRefreshToken(encryptedToken)
        }
    }
}
