/*
 * Runs three independent checks on one message concurrently on the IO dispatcher and returns their
 * results together as a Triple: wallet scan, best replies and URL risk.
 */
package app.core

import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult
import com.evberia.messagechecker.data.response.UrlRiskLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MessageAnalysisUseCase @Inject constructor(
    private val scanCryptoWalletUseCase: ScanCryptoWalletUseCase,
    private val getBestRepliesUseCase: SearchBestRepliesUseCase,
    private val getUrlRiskLevelUseCase: UrlRiskChecker,
) {
    suspend fun analyze(
        content: String,
        sender: String,
        appName: String,
        userInput: String
    ): Triple<ScanCryptoWalletResult?, BestRepliesResult, UrlRiskLevel> = withContext(Dispatchers.IO) {
        // awaitAll returns results in argument order, so indices 0, 1 and 2 match the three calls.
        // Only the wallet result is cast with as?, because scan can return null. A failure in any
        // call cancels the others and is rethrown.
        awaitAll(
            async { scanCryptoWalletUseCase.scan(content, sender, appName) },
            async { getBestRepliesUseCase.searchBestReplies(content, sender, appName, userInput) },
            async { getUrlRiskLevelUseCase.checkUrlRisk(content, sender, appName) }
        ).let { results ->
            Triple(
                results[0] as? ScanCryptoWalletResult,
                results[1] as BestRepliesResult,
                results[2] as UrlRiskLevel
            )
        }
    }

}
