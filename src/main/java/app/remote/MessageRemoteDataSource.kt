package app.remote

import com.evberia.messagechecker.api.MessageApi
import com.evberia.messagechecker.data.request.MessageInfo
import com.evberia.messagechecker.data.request.Payload
import com.evberia.messagechecker.data.request.RepliesRequest
import com.evberia.messagechecker.data.request.ScanCryptoWalletRequest
import com.evberia.messagechecker.data.request.SendAiSummaryMessagesRequest
import com.evberia.messagechecker.data.request.UrlScanRequest
import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.QueryAiSummaryResult
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult
import com.evberia.messagechecker.data.response.SendAiSummaryMessagesResult
import com.evberia.messagechecker.data.response.UrlScanResult
import remote.RemoteDataSource

/**
 * RemoteDataSource over the app server's MessageApi (Retrofit). Built by
 * MessageModule.provideMessageRemoteSource.
 */
class MessageRemoteDataSource(private val api: MessageApi) : RemoteDataSource {

    override suspend fun uploadList(messages: List<String>, userId: String, lang: String): SendAiSummaryMessagesResult {
        val notifications = mapOf(userId to messages.mapIndexed { index, message -> MessageInfo(index.toString(), message) })
        return api.sendAiSummaryMessagesAsync(userId, SendAiSummaryMessagesRequest(notifications, lang))
    }

    override suspend fun deleteRemote(message: String, lang: String): ScanCryptoWalletResult =
        api.scanCryptoWalletAsync(lang, ScanCryptoWalletRequest(message = message, lang = lang))

    override suspend fun fetchRemote(userId: String, summaryId: String): QueryAiSummaryResult =
        api.queryAiSummaryAsync(userId, summaryId)

    override suspend fun uploadReport(url: String, originalUrl: String, lang: String): UrlScanResult =
        api.queryUrlScanAsync(UrlScanRequest(url = url, original_url = originalUrl, lang = lang))

    override suspend fun reportRemote(
        term: String,
        lang: String,
        uuid: String,
        appName: String,
        packageName: String,
        chatId: String
    ): BestRepliesResult =
        api.queryBestRepliesAsync(
            lang,
            RepliesRequest(
                language = lang,
                term = term,
                payload = Payload(uuid = uuid, app_name = appName, package_name = packageName, chat_id = chatId)
            )
        )
}
