package app.core

import app.history.MessageHistoryRepository
import app.rating.SettingsStore
import app.summary.AiSummaryRepository
import com.evberia.messagechecker.data.RemoteCategory
import com.evberia.messagechecker.data.table.AiSummaryCategory
import com.evberia.messagechecker.data.table.AiSummaryMessage
import com.evberia.messagechecker.data.table.MessageHistory
import keystore.TimeProvider
import kotlinx.coroutines.flow.Flow

/**
 * The AI summary feature: whether it is on (remote switch and the user's setting), the categories
 * offered, and the last summary kept in settings. Built by UseCaseModule.createAiSummaryUseCase.
 */
class AiSummaryManager(
    private val settingDataStorage: SettingsStore,
    private val messageHistoryRepository: MessageHistoryRepository,
    private val aiSummaryMessageRepository: AiSummaryRepository,
    private val aiSummaryCategoryRepository: app.aisummary.AiSummaryRepository,
    private val remoteConfigUseCase: RemoteConfigHelper,
    private val regionUseCase: RatingLocalization,
    private val idUseCase: RequestIdProvider
) {

    fun isSummaryFeatureEnabled(): Boolean = remoteConfigUseCase.isAiSummaryEnabled()

    fun isRemoteEnabled(): Boolean = remoteConfigUseCase.isAiSummaryEnabled()

    fun observeSummaryState(): Flow<Boolean> = settingDataStorage.observeBoolean(false)

    fun aiSummaryStateFlow(): Flow<Boolean> = observeSummaryState()

    fun observeSummaryText(): Flow<String> = settingDataStorage.observeStringOrDefault("")

    fun aiSummaryFlow(): Flow<String> = observeSummaryText()

    /**
     * The id of the last summary, which the summary screen hands to its survey form
     * (TypeformBrowser's summaryId); "" before any summary.
     */
    suspend fun fetchSummaryText(): String = settingDataStorage.getAiSummaryId("")

    suspend fun enableSummary() {
        settingDataStorage.setAiSummaryEnabled(true)
        refreshCategories()
    }

    suspend fun disableSummary() {
        settingDataStorage.setAiSummaryEnabled(false)
    }

    fun getExperimentGroup(): Int = remoteConfigUseCase.getAiSummaryType()

    fun getRemoteCategories(): List<RemoteCategory> = remoteConfigUseCase.getAiSummaryCategories()

    /** The survey form the summary screen opens; empty when none is configured. */
    fun getRemoteConfigValue(): String = remoteConfigUseCase.getAiSummarySurveyUrl()

    /** The messages last sent for a summary, in the order sent: the server names them by their index. */
    private var sentMessages: List<MessageHistory> = emptyList()

    /**
     * Work type 1: while the user has the summary on, sends the messages received in the last day
     * (apps in ai_summary_filter_app left out) and keeps the summary id the server answers. With no
     * messages the id is cleared, so there is nothing to query. False when sending failed.
     */
    suspend fun sendDayMessages(): Boolean {
        if (!settingDataStorage.getAiSummaryEnabled(false)) return true
        val leftOut = remoteConfigUseCase.getAiSummaryFilterApps()
        sentMessages = messageHistoryRepository.searchMessages("%", "", false, TimeProvider.now() - DAY_MILLIS)
            .filter { !it.isOutgoing && it.appPackage !in leftOut }
            .reversed()
        if (sentMessages.isEmpty()) {
            settingDataStorage.setAiSummaryId("")
            return true
        }
        val result = messageHistoryRepository.uploadList(sentMessages.map { it.message }, idUseCase.loadId(), regionUseCase.getLanguage2())
        if (result.summary_id.isEmpty()) return false
        settingDataStorage.setAiSummaryId(result.summary_id)
        return true
    }

    /**
     * Work type 2, and type 1 after sending: reads the summary of the kept id. A finished one is
     * kept: its text, and, when the sent messages are still held, a row for each message it names
     * under a category and tag (category -> tag -> message indexes). False while the server has not
     * finished it.
     */
    suspend fun querySummary(): Boolean {
        val summaryId = settingDataStorage.getAiSummaryId("")
        if (summaryId.isEmpty()) return true
        val result = messageHistoryRepository.fetchRemote(idUseCase.loadId(), summaryId)
        if (result.status != "completed") return false
        settingDataStorage.setAiSummary(result.summary)
        if (sentMessages.isEmpty()) return true
        aiSummaryMessageRepository.clearAll()
        result.notifications.forEach { (category, tags) ->
            tags.forEach { (tag, indexes) ->
                indexes.mapNotNull { sentMessages.getOrNull(it.toInt()) }.forEach { message ->
                    val row = AiSummaryMessage(
                        userId = message.userId, messageId = message.historyId, appPackage = message.appPackage,
                        appName = message.app, message = message.message, isImportant = true,
                        category = category, tag = tag, createdAt = message.createdAt,
                    )
                    aiSummaryMessageRepository.insert(row)
                }
            }
        }
        return true
    }

    /**
     * After an upgrade: a summary that the server has switched off is switched off here too, and the
     * categories the summary offers get their rows.
     */
    suspend fun refreshAll() {
        if (!isSummaryFeatureEnabled() && settingDataStorage.getAiSummaryEnabled(false)) {
            disableSummary()
        }
        refreshCategories()
    }

    /**
     * A row for each category and subcategory that remote config offers and the table lacks,
     * switched on: a category after the others (orderIndex), a subcategory with -1, as migration
     * 51 to 52 numbers them. Rows kept already keep the user's choice and order.
     */
    private suspend fun refreshCategories() {
        val rows = aiSummaryCategoryRepository.getAll()
        var order = rows.count { it.subcategory.isEmpty() }
        getRemoteCategories().forEach { remote ->
            if (rows.none { it.category == remote.name && it.subcategory.isEmpty() }) {
                aiSummaryCategoryRepository.insert(AiSummaryCategory(orderIndex = order++, category = remote.name, subcategory = "", enable = true))
            }
            remote.subcategories.filter { sub -> rows.none { it.category == remote.name && it.subcategory == sub.name } }.forEach { sub ->
                aiSummaryCategoryRepository.insert(AiSummaryCategory(orderIndex = -1, category = remote.name, subcategory = sub.name, enable = true))
            }
        }
    }

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
