/*
 * Runs three remote checks on a message and folds their results into one RiskLevel. The methods
 * requestBestReplies, requestUrlRiskLevel and requestCryptoWalletRisk each read the saved region,
 * call the history repository and send an analytics event after each successful call. A failure
 * becomes an "api_error" reply, a URL left out of the results, or a null wallet result.
 * resolveRiskLevel combines all three results by a fixed precedence, the classify methods map one
 * result on its own, and shouldWarn picks the levels that call for a warning.
 */
package app.core

import app.history.MessageHistoryRepository
import app.risk.RiskLevel
import app.urlscan.ScanVerdict
import app.urlscan.toRiskLevel
import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult
import com.evberia.messagechecker.data.response.UrlRiskLevel
import com.evberia.messagechecker.data.response.UrlScanResult
import logging.AppLogger as Logger
import app.core.AnalyticsUseCase.Event.CallApiRepliesSearchEvent
import app.core.AnalyticsUseCase.Event.CallApiScanCryptoWalletEvent
import app.core.AnalyticsUseCase.Event.CallApiUrlScanEvent
import logging.AppLogger
import app.core.RatingLocalization as RegionUseCase
import app.core.RemoteConfigHelper as RemoteConfigUseCase

class MessageRiskChecker(
    private val stringUseCase: TextProcessor,
    private val repository: MessageHistoryRepository,
    private val regionUseCase: RegionUseCase,
    private val urlUseCase: UrlRedirectChecker,
    private val analyticsUseCase: AnalyticsUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase
) {
    suspend fun fetchResult(historyId: Long) = repository.getLatest(historyId)

    suspend fun requestBestReplies(text: String, address: String, date: String, msgLang: String, uiLang: String): BestRepliesResult {
        val region = regionUseCase.getSavedRegion()

        return try {
            // The analytics event is inside the try, so it is sent only after reportRemote
            // returns.
            repository.reportRemote(text, region, address, date, msgLang, uiLang).also {
                analyticsUseCase.sendEvent(
                    CallApiRepliesSearchEvent(address, date)
                )
            }
        } catch (e: Exception) {
            // Any exception, including one thrown by sendEvent, yields this placeholder reply
            // instead of propagating.
            BestRepliesResult("api_error")
        }

    }

    suspend fun requestUrlRiskLevel(text: String, address: String, date: String): UrlRiskLevel {
        val region = regionUseCase.getSavedRegion()
        // Collects one entry per URL that was scanned; skipped or failed URLs add nothing.
        val results = ArrayList<UrlScanResult>()

        // The receiver starts as UrlRiskLevel(true). With no URLs it is returned unchanged,
        // otherwise it is returned as a copy carrying the collected results.
        return UrlRiskLevel(true).run {
            val urls = stringUseCase.extractUrls(text)
            AppLogger.log("requestUrlRiskLevel url size=${urls.size}")
            if (urls.isEmpty())
                return this

            for (url in urls) {
                // URLs matching the filter are skipped before any network work.
                if (urlUseCase.matchesFilter(url))
                    continue

                try {
                    // Repair a truncated scheme prefix, or add one when missing
                    val uri = when {
                        url.startsWith("http://") || url.startsWith("https://") -> url
                        url.startsWith("ttp://") || url.startsWith("ttps://") -> "h$url"
                        url.startsWith("tp://") || url.startsWith("tps://") -> "ht$url"
                        url.startsWith("p://") || url.startsWith("ps://") -> "htt$url"
                        url.startsWith("://") || url.startsWith("s://") -> "http$url"
                        url.startsWith("//") -> "https:$url"
                        url.startsWith("/") -> "https:/$url"
                        else -> "http://$url"
                    }

                    // Only a rewritten address is probed for availability; a URL that already had
                    // a full scheme goes straight to redirect handling.
                    if (uri != url && !urlUseCase.isServerAvailable(uri))
                        continue

                    // When followRedirects gives null, the repaired address itself is scanned.
                    val redirectedUrl = urlUseCase.followRedirects(uri) ?: uri

                    repository.uploadReport(redirectedUrl, uri, region).also {
                        AppLogger.log("requestUrlRiskLevel result=$it")
                        // The stored entry carries the repaired address, not the redirect target,
                        // so results map back to what appeared in the message.
                        results.add(it.copy(url = uri))

                        analyticsUseCase.sendEvent(
                            CallApiUrlScanEvent(address, date)
                        )
                    }
                } catch (ex: Exception) {
                    // An exception for one URL is logged and the loop moves on, so the other URLs
                    // are still scanned.
                    Logger.log("requestUrlRiskLevel Exception : \n$ex")
                }
            }
            copy(results = results)
        }
    }

    suspend fun requestCryptoWalletRisk(text: String, address: String, date: String): ScanCryptoWalletResult? {
        // Map keys are ignored; every pattern string from every list is compiled into one flat
        // list.
        val walletRegexList = loadRemoteConfig().values.flatMap { it.map(::Regex) }

        // Regex.containsMatchIn accepts a pattern found anywhere in the text. With no
        // match, or no patterns at all, no remote call is made and an empty result is returned.
        return if (walletRegexList.none { it.containsMatchIn(text) })
            ScanCryptoWalletResult(true, emptyList())
        else {
            // The region is read only when some pattern matched.
            val region = regionUseCase.getSavedRegion()

            try {
                repository.deleteRemote(text, region).also {
                    analyticsUseCase.sendEvent(CallApiScanCryptoWalletEvent(address, date))
                }
            } catch (e: Exception) {
                // A failed wallet scan returns null, which resolveRiskLevel treats as having no
                // wallet entries.
                null
            }
        }
    }

    fun resolveRiskLevel(
        bestRepliesResult: BestRepliesResult,
        urlRiskLevel: UrlRiskLevel,
        result: ScanCryptoWalletResult?
    ): RiskLevel {
        val urls = urlRiskLevel.results
        // A null wallet result or a null results list both become an empty list here.
        val cryptoLevels = result?.results.orEmpty()

        // URL and wallet findings outrank every claim except SCAM. For example, a claim of "SAFE"
        // with one Suspicious URL yields SuspiciousUrl, because that branch is checked before the
        // SAFE test.
        return when {
            // 優先判定 SCAM
            "SCAM".equals(bestRepliesResult.claim, ignoreCase = true) -> {
                RiskLevel.Scam
            }

            // 惡意 URL
            urls.any { it.toRiskLevel() == ScanVerdict.Malicious } -> {
                RiskLevel.MaliciousUrl
            }

            // 高風險 Crypto
            cryptoLevels.any { it.riskLevel == "HIGH_RISK" } -> {
                RiskLevel.HighRiskCrypto
            }

            // 可疑 URL
            urls.any { it.toRiskLevel() == ScanVerdict.Suspicious } -> {
                RiskLevel.SuspiciousUrl
            }

            // 一般風險 Crypto
            cryptoLevels.any { it.riskLevel == "RISK" } -> {
                RiskLevel.RiskCrypto
            }

            // 需要進一步確認的資訊
            "further_information".equals(bestRepliesResult.claim, ignoreCase = true) -> {
                RiskLevel.FurtherInfo
            }

            // 沒有 SCAM 且非 SAFE
            !"SAFE".equals(bestRepliesResult.claim, ignoreCase = true) &&
                    !"correct".equals(bestRepliesResult.claim, ignoreCase = true) -> {

                // NoRiskCrypto is reachable only when the claim is neither SAFE nor correct. A
                // SAFE claim with NO_RISK wallets ends at Safe.
                when {
                    // 安全 URL + 查無內容
                    urls.any { it.toRiskLevel() == ScanVerdict.Safe }
                            && bestRepliesResult.isEmptyResult() -> {
                        RiskLevel.SafeUrl
                    }

                    // 無風險 Crypto
                    cryptoLevels.any { it.riskLevel == "NO_RISK" } -> {
                        RiskLevel.NoRiskCrypto
                    }

                    // 無資料
                    else -> {
                        RiskLevel.NoData
                    }
                }
            }

            // 其他視為安全
            else -> {
                RiskLevel.Safe
            }
        }
    }

    /**
     * Maps the reply claim alone, ignoring case, and gives NoData for any claim outside the four
     * known values.
     */
    fun classifyBestReply(bestRepliesResult: BestRepliesResult): RiskLevel {
        return when {
            "SCAM".equals(bestRepliesResult.claim, ignoreCase = true) ->
                RiskLevel.Scam

            "further_information".equals(bestRepliesResult.claim, ignoreCase = true) ->
                RiskLevel.FurtherInfo

            "SAFE".equals(bestRepliesResult.claim, ignoreCase = true) ||
                    "correct".equals(bestRepliesResult.claim, ignoreCase = true) ->
                RiskLevel.Safe

            else ->
                RiskLevel.NoData
        }
    }


    /**
     * Applies the same URL precedence as resolveRiskLevel: one Malicious entry outweighs any
     * number of Safe ones.
     */
    fun classifyUrlRisk(urlRiskLevel: UrlRiskLevel): RiskLevel {
        val urls = urlRiskLevel.results

        return when {
            urls.any { it.toRiskLevel() == ScanVerdict.Malicious } ->
                RiskLevel.MaliciousUrl

            urls.any { it.toRiskLevel() == ScanVerdict.Suspicious } ->
                RiskLevel.SuspiciousUrl

            urls.any { it.toRiskLevel() == ScanVerdict.Safe } ->
                RiskLevel.SafeUrl

            else ->
                RiskLevel.NoData
        }
    }


    /**
     * Only Scam, HighRiskCrypto and MaliciousUrl return true, so SuspiciousUrl and RiskCrypto do
     * not trigger a warning.
     */
    fun shouldWarn(riskLevel: RiskLevel): Boolean {
        return when (riskLevel) {
            RiskLevel.Scam,
            RiskLevel.HighRiskCrypto,
            RiskLevel.MaliciousUrl -> true
            else -> false
        }
    }



    fun classifyCryptoWallet(scanCryptoWalletResult: ScanCryptoWalletResult): RiskLevel {
        // Checks run from highest risk down. For example, entries ["NO_RISK", "RISK"] give
        // RiskCrypto.
        val cryptoLevels = scanCryptoWalletResult.results ?: emptyList()

        return when {
            cryptoLevels.any { it.riskLevel == "HIGH_RISK" } ->
                RiskLevel.HighRiskCrypto

            cryptoLevels.any { it.riskLevel == "RISK" } ->
                RiskLevel.RiskCrypto

            cryptoLevels.any { it.riskLevel == "NO_RISK" } ->
                RiskLevel.NoRiskCrypto

            else ->
                RiskLevel.NoData
        }
    }


    /**
     * Supplies the wallet pattern lists; requestCryptoWalletRisk reads them again on each call.
     */
    suspend fun loadRemoteConfig(): Map<String, List<String>> = remoteConfigUseCase.getCryptoWalletRegexMap()
}
