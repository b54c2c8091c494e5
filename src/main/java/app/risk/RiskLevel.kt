/*
 * Turns results from three checks (URL scans, crypto wallet lookups and best-reply claims) into
 * one closed set of risk levels, then derives display data from each level. The companion
 * factories map nullable responses to a level and fall back to NoData for null or unrecognised
 * input. toString and fromValue convert a level to text and back. getKey, getLabel, getShowInfo
 * and getShowInfoString derive keys, labels and per-tab UI text; the last two are composable.
 */
package app.risk

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.urlscan.ScanVerdict
import app.urlscan.UrlRiskMapper
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.CryptoWalletRiskLevel
import com.evberia.messagechecker.data.response.UrlScanResult

/**
 * code is a distinct number for each level, from 1 for Scam up to 999 for NoData.
 */
sealed class RiskLevel(val code: Int) {

    companion object {

        /**
         * A null result gives NoData; otherwise the UrlRiskMapper verdict picks the URL level, and
         * any verdict other than the three listed also falls to NoData.
         */
        fun fromUrlScan(result: UrlScanResult?): RiskLevel {
            return when (result) {
                null -> NoData
                else -> when (UrlRiskMapper.toRiskLevel(result)) {
                    ScanVerdict.Safe -> SafeUrl
                    ScanVerdict.Suspicious -> SuspiciousUrl
                    ScanVerdict.Malicious -> MaliciousUrl
                    else -> NoData
                }
            }
        }

        /**
         * riskLevel is matched exactly and case-sensitively, so "high_risk" yields NoData rather
         * than HighRiskCrypto.
         */
        fun fromCryptoLevel(value: CryptoWalletRiskLevel?): RiskLevel {
            return when (value) {
                null -> NoData
                else -> when (value.riskLevel) {
                    "HIGH_RISK" -> HighRiskCrypto
                    "RISK" -> RiskCrypto
                    "NO_RISK" -> NoRiskCrypto
                    else -> NoData
                }
            }
        }

        /**
         * Claims are compared ignoring case and tried in order, so "scam" gives Scam, and both
         * "safe" and "Correct" give Safe; a null or unmatched claim gives NoData.
         */
        fun fromBestReplies(value: BestRepliesResult?): RiskLevel {
            return when (value) {
                null -> NoData
                else -> when {
                    "SCAM".equals(value.claim, true) -> Scam
                    "further_information".equals(value.claim, true) -> FurtherInfo
                    "SAFE".equals(value.claim, true) ||
                            "correct".equals(value.claim, true) -> Safe
                    else -> NoData
                }
            }
        }

        /**
         * This is the inverse of toString: "Suspicious URL" yields SuspiciousUrl, while any text
         * toString does not produce, including the same words in different casing, yields NoData.
         */
        fun fromValue(value: String): RiskLevel {
            return when (value) {
                MaliciousUrl.toString() -> MaliciousUrl
                Scam.toString() -> Scam
                FurtherInfo.toString() -> FurtherInfo
                SuspiciousUrl.toString() -> SuspiciousUrl
                Safe.toString() -> Safe
                SafeUrl.toString() -> SafeUrl
                NoData.toString() -> NoData
                NoRiskCrypto.toString() -> NoRiskCrypto
                RiskCrypto.toString() -> RiskCrypto
                HighRiskCrypto.toString() -> HighRiskCrypto
                else -> NoData
            }
        }

        /**
         * These are the six levels treated as risky, built on first access; the safe levels and
         * NoData are left out. isKnown depends on this list, so a new risky level must be added
         * here by hand.
         */
        val all by lazy { listOf(Scam, FurtherInfo, MaliciousUrl, SuspiciousUrl, HighRiskCrypto, RiskCrypto) }
    }

    object MaliciousUrl : RiskLevel(2)
    object Scam : RiskLevel(1)              // SCAM
    object FurtherInfo : RiskLevel(6)       // further_information
    object SuspiciousUrl : RiskLevel(4)     // 可疑
    object Safe : RiskLevel(7)              // SAFE
    object SafeUrl : RiskLevel(8)           // 安全
    object NoData : RiskLevel(999)          // 無資料
    object NoRiskCrypto : RiskLevel(9)      // 無風険
    object RiskCrypto : RiskLevel(5)        // 風険
    object HighRiskCrypto : RiskLevel(3)    // 高風険

    /**
     * getKey, getShowInfo, getShowInfoString and toString cover every subclass with no else
     * branch, so a new subclass will not compile until each of them handles it; NoData gets an
     * empty key.
     */
    fun getKey(): String {
        return when (this) {
            Safe -> "SafeInfo"
            FurtherInfo -> "FurtherInfo"
            Scam -> "ScamInfo"
            SafeUrl -> "SafeURL"
            SuspiciousUrl -> "SuspiciousURL"
            MaliciousUrl -> "MaliciousURL"
            NoRiskCrypto -> "SafeCryptoAddress"
            RiskCrypto -> "SuspiciousCryptoAddress"
            HighRiskCrypto -> "MaliciousCryptoAddress"
            NoData -> ""
        }
    }

    /**
     * Sorts levels into the same two severity groups as getShowInfo's icons and colours; the safe
     * levels and NoData get an empty label.
     */
    fun getLabel(): String {
        return when (this) {
            MaliciousUrl, Scam, HighRiskCrypto -> "Malicious"
            FurtherInfo, SuspiciousUrl, RiskCrypto -> "Suspicious"
            else -> ""
        }
    }

    /**
     * It is composable because it reads string resources and LocalAppColors, and it returns null
     * for the four non-risky levels so callers show nothing. The risky branches always get a
     * non-null string from getShowInfoString, so orEmpty only satisfies the type.
     */
    @Composable
    fun getShowInfo(source: MessageTab): ShowInfo? {
        return when (this) {
            MaliciousUrl, Scam, HighRiskCrypto -> ShowInfo(
                icon = stringResource(R.string.icon_malicious),
                color = LocalAppColors.current.maliciousColor,
                text = getShowInfoString(source).orEmpty()
            )

            SuspiciousUrl, FurtherInfo, RiskCrypto -> ShowInfo(
                icon = stringResource(R.string.icon_suspicious),
                color = LocalAppColors.current.suspiciousColor,
                text = getShowInfoString(source).orEmpty()
            )

            SafeUrl, Safe, NoRiskCrypto, NoData  -> null
        }
    }

    /**
     * The message depends on where it is shown: Favorite uses check_ strings, Notification popup_
     * strings and Conversation conversation_ strings. Each inner when lists every MessageTab, so a
     * new tab needs a branch in all six.
     */
    @Composable
    fun getShowInfoString(source: MessageTab): String? {
        return when (this) {
            MaliciousUrl -> when (source) {
                MessageTab.Favorite -> stringResource(R.string.check_maicious_url)
                MessageTab.Notification -> stringResource(R.string.popup_maicious_url)
                MessageTab.Conversation -> stringResource(R.string.conversation_maicious_url)
            }
            HighRiskCrypto -> when (source) {
                MessageTab.Favorite -> stringResource(R.string.check_high_risk_crypto_address)
                MessageTab.Notification -> stringResource(R.string.popup_high_risk_crypto_address)
                MessageTab.Conversation -> stringResource(R.string.conversation_high_risk_crypto_address)
            }
            Scam -> when (source) {
                MessageTab.Favorite -> stringResource(R.string.check_scam_info)
                MessageTab.Notification -> stringResource(R.string.popup_scam_info)
                MessageTab.Conversation -> stringResource(R.string.conversation_scam_info)
            }
            SuspiciousUrl -> when (source) {
                MessageTab.Favorite -> stringResource(R.string.check_suspicious_url)
                MessageTab.Notification -> stringResource(R.string.popup_suspicious_url)
                MessageTab.Conversation -> stringResource(R.string.conversation_suspicious_url)
            }
            RiskCrypto -> when (source) {
                MessageTab.Favorite -> stringResource(R.string.check_risk_crypto_address)
                MessageTab.Notification -> stringResource(R.string.popup_risk_crypto_address)
                MessageTab.Conversation -> stringResource(R.string.conversation_risk_crypto_address)
            }
            FurtherInfo -> when (source) {
                MessageTab.Favorite -> stringResource(R.string.check_futher_info)
                MessageTab.Notification -> stringResource(R.string.popup_suspicious_info)
                MessageTab.Conversation -> stringResource(R.string.conversation_suspicious_info)
            }
            SafeUrl, Safe, NoRiskCrypto, NoData -> null
        }
    }

    /**
     * Returns true only for levels in all; for example, Scam gives true and SafeUrl gives false.
     */
    fun isKnown(): Boolean {
        return all.contains(this)
    }

    /**
     * fromValue parses these strings back, so changing one makes fromValue return NoData for the
     * old text.
     */
    override fun toString(): String {
        return when (this) {
            MaliciousUrl -> "MALICIOUS"
            Scam -> "SCAM"
            FurtherInfo -> "further_information"
            SuspiciousUrl -> "Suspicious URL"
            Safe -> "SAFE"
            SafeUrl -> "Safe URL"
            NoData -> "NoDataExist"
            NoRiskCrypto -> "No Risky Crypto Address"
            RiskCrypto -> "Risky Crypto Address"
            HighRiskCrypto -> "High Risky Crypto Address"
        }
    }
}
