package remote

import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.QueryAiSummaryResult
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult
import com.evberia.messagechecker.data.response.SendAiSummaryMessagesResult
import com.evberia.messagechecker.data.response.UrlScanResult

/**
 * The server calls MessageHistoryRepository makes. Each one throws on a network or HTTP error;
 * the callers turn that into their own fallback.
 */
interface RemoteDataSource {

    /**
     * Sends the messages for an AI summary, as one group under [userId], each with its position in
     * [messages] as its id; the answer carries the summary id to query later.
     */
    suspend fun uploadList(messages: List<String>, userId: String, lang: String): SendAiSummaryMessagesResult

    /**
     * Asks the server for the risk of the crypto-wallet addresses in [message].
     */
    suspend fun deleteRemote(message: String, lang: String): ScanCryptoWalletResult

    /**
     * Reads the AI summary that uploadList started.
     */
    suspend fun fetchRemote(userId: String, summaryId: String): QueryAiSummaryResult

    /**
     * Scans one URL; [originalUrl] is the one found in the message, [url] where it redirects to.
     */
    suspend fun uploadReport(url: String, originalUrl: String, lang: String): UrlScanResult

    /**
     * Searches the fact-check replies that best match [term]; the other four go in the payload.
     */
    suspend fun reportRemote(
        term: String,
        lang: String,
        uuid: String,
        appName: String,
        packageName: String,
        chatId: String
    ): BestRepliesResult
}
