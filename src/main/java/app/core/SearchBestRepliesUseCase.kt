package app.core

import com.evberia.messagechecker.data.response.BestRepliesResult
import java.util.Locale
import javax.inject.Inject

/**
 * Asks the server for the fact-check replies that best match a message, while misinformation
 * detection is on.
 */
class SearchBestRepliesUseCase @Inject constructor(
    private val detectionUseCase: DetectionSettingsUseCase,
    private val messageHistoryUseCase: MessageRiskChecker
) {
    /**
     * Searches with [userInput] when the user typed a query, otherwise with [content]; in the
     * device's language. With detection off nothing is asked and the result's claim is
     * "no_search".
     */
    suspend fun searchBestReplies(
        content: String,
        sender: String,
        appName: String,
        userInput: String
    ): BestRepliesResult {
        if (!detectionUseCase.getUrlDetectionEnabled()) {
            return BestRepliesResult(claim = "no_search")
        }
        val language = Locale.getDefault().language
        return messageHistoryUseCase.requestBestReplies(
            userInput.ifBlank { content }, sender, appName, language, language
        )
    }
}
