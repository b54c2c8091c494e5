package app.core

import app.history.MessageHistoryRepository
import app.rating.SettingsStore
import app.summary.AiSummaryRepository
import com.evberia.messagechecker.data.RemoteCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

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

    suspend fun fetchSummaryText(): String = observeSummaryText().first()

    suspend fun enableSummary() {
        settingDataStorage.setAiSummaryEnabled(true)
    }

    suspend fun disableSummary() {
        settingDataStorage.setAiSummaryEnabled(false)
    }

    fun getExperimentGroup(): Int = remoteConfigUseCase.getAiSummaryType()

    fun getRemoteCategories(): List<RemoteCategory> = remoteConfigUseCase.getAiSummaryCategories()

    /** The survey form the summary screen opens; empty when none is configured. */
    fun getRemoteConfigValue(): String = remoteConfigUseCase.getAiSummarySurveyUrl()

    /** After an upgrade: a summary that the server has switched off is switched off here too. */
    suspend fun refreshAll() {
        if (!isSummaryFeatureEnabled() && settingDataStorage.getAiSummaryEnabled(false)) {
            disableSummary()
        }
    }
}
