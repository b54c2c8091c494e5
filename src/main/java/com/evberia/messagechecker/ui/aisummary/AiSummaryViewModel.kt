/*
 * Backs the AI summary screen. It pages important summarized messages and enabled categories into
 * state flows, and turns category and subcategory names into localized labels using a category
 * list fetched remotely. It also runs a timed edit tip and sends navigation requests through
 * SelectedItemStore. Name lookups return null until loadCategories has filled the category list
 * and replaced the initial language with the saved region. The tip logic shares summaryRunning,
 * job, uiState and confirmState: startIfNotRunning may start it, startSummarizing arms a
 * five-second job, and cancelSummary resets all of them.
 */
package com.evberia.messagechecker.ui.aisummary

import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.aisummary.AiSummaryCategory
import category.AiSummaryCategoryRepository
import app.core.AiSummaryManager
import app.core.AppPackageResolver
import app.core.RatingLocalization
import app.core.RequestIdProvider
import app.message.MessageRepository
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.rating.SettingsStore
import summary.AiSummaryRepository
import com.evberia.messagechecker.data.RemoteCategory
import com.evberia.messagechecker.data.table.AiSummaryMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tutorial.TutorialType
import tutorial.TutorialViewModel
import u1.r_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AiSummaryViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val appInfoUseCase: AppPackageResolver,
    private val aiSummaryMessageRepository: AiSummaryRepository,
    private val aiSummaryCategoryRepository: AiSummaryCategoryRepository,
    private val userMessageRepository: MessageRepository,
    private val settingDataStorage: SettingsStore,
    private val aiSummaryUseCase: AiSummaryManager,
    private val idUseCase: RequestIdProvider,
    private val tutorialManager: TutorialViewModel,
    private val regionUseCase: RatingLocalization
) : ViewModel() {

    /**
     * Holds the latest page snapshot of important messages and stays empty until
     * refreshPagedMessages collects its first emission.
     */
    val summaryState = MutableStateFlow<PagingData<com.evberia.messagechecker.data.table.AiSummaryMessage>>(PagingData.empty())

    /**
     * Filled by the second coroutine in loadCategories with pages of enabled categories.
     */
    private val summaryDetailState = MutableStateFlow<PagingData<AiSummaryCategory>>(PagingData.empty())
    val detailState get() = summaryDetailState
    val enabledState = mutableStateOf(false)

    val toggleState = mutableStateOf(false)
    /**
     * Null before any tip run, true while one is armed and false after cancelSummary;
     * startIfNotRunning treats null and false alike.
     */
    var summaryRunning: Boolean? = null
    /**
     * Keeps the five-second timer so cancelSummary can stop it before it fires.
     */
    var job: Job? = null
    /**
     * Goes false while remote categories are being fetched and true once the list has been
     * replaced.
     */
    val loadingState = mutableStateOf(false)
    val textState = mutableStateOf("")
    val uiState = mutableStateOf<TutorialType>(TutorialType.None)
    /**
     * Obtained once at construction; startSummarizing reads its current value when the tip is
     * shown.
     */
    private val tutorialState = tutorialManager.getBottomBarBounds()

    private val confirmState = mutableStateOf(false)

    /**
     * Remote category tree that the name lookups search by exact name.
     */
    private val categories = mutableListOf<RemoteCategory>()
    /**
     * Used as the i18n map key; it starts from getLanguage2 and is replaced by the saved region in
     * loadCategories.
     */
    private var region = regionUseCase.getLanguage2()

    fun loadCategories() {
        // The two launches run independently, so paged categories can render while names still
        // resolve to null.
        viewModelScope.launch {
            region = regionUseCase.getSavedRegion()
            loadingState.value = false
            // Clearing first makes a repeated call replace the list instead of appending
            // duplicates.
            categories.clear()
            categories.addAll(aiSummaryUseCase.getRemoteCategories())
            loadingState.value = true
        }
        viewModelScope.launch {
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    aiSummaryCategoryRepository.observeEnabled()
                }
            ).flow
                .cachedIn(viewModelScope)
                .collect {
                    summaryDetailState.value = it
                }
        }
    }

    fun getAppIcon(packageName: String): Drawable? {
        return appInfoUseCase.getAppIcon(packageName)
    }

    fun getCategoryName(category: String): String? {
        // Yields null if the list is not loaded yet, the name is unknown, or the category has no
        // entry for the current region.
        val category = categories.firstOrNull { it.name == category }
        return category?.i18n?.get(region)
    }

    fun getSubcategoryName(category: String, subcategory: String): String? {
        val category = categories.firstOrNull { it.name == category }
        // Only searches the subcategories of the first category whose name matches.
        val subcategory = category?.subcategories?.firstOrNull { it.name == subcategory }
        return subcategory?.i18n?.get(region)
    }

    /**
     * Called both by the timer coroutine and directly by the UI; when the timer calls it,
     * cancelling its own job comes after all of its work.
     */
    fun cancelSummary() {
        uiState.value = TutorialType.None
        confirmState.value = false
        summaryRunning = false
        job?.cancel()
    }

    fun refreshPagedMessages() {
        viewModelScope.launch {
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    aiSummaryMessageRepository.observeImportant(true)
                }
            ).flow
                .cachedIn(viewModelScope)
                .collect {
                    summaryState.value = it
                }
        }
    }

    fun updateTutorialBounds(layoutCoordinates: LayoutCoordinates) {
        tutorialManager.setBottomBarBounds(
            r_2.e(layoutCoordinates),
            layoutCoordinates.size
        )
    }

    /**
     * The tip is positioned from the bottom bar bounds captured at construction.
     */
    fun startSummarizing() {
        uiState.value = TutorialType.EditAiSummary(
            tutorialState.value
        )
        summaryRunning = true
        // Hide the tutorial again five seconds after it was shown
        job = viewModelScope.launch {
            // Records the tip as shown before the delay, so it counts as seen even if the user
            // cancels it early.
            settingDataStorage.setAiSummaryEditTipShown()
            delay(5000)
            cancelSummary()
        }
    }

    fun navigateToSettings() {
        mainNavigationManager.setItem(
            AppRoute.Back
        )
    }

    fun startIfNotRunning() {
        // Runs only when no tip is armed, and then only if the tip was never recorded as shown.
        if (summaryRunning != true) {
            viewModelScope.launch {
                if (!settingDataStorage.getAiSummaryEditTipShown()) {
                    startSummarizing()
                }
            }
        }
    }

    fun updateEnabledState() {
        viewModelScope.launch {
            val enabled = aiSummaryUseCase.isRemoteEnabled()
            enabledState.value = enabled
            // Toggle is true while the edit screen has not yet been marked as visited.
            toggleState.value = !settingDataStorage.getAiSummaryEditShown()
        }
    }

    fun checkSubmitState() {
        viewModelScope.launch {
            // Marks the edit screen as visited once, then always navigates.
            if (!settingDataStorage.getAiSummaryEditShown()) {
                settingDataStorage.setAiSummaryEditShown()
            }
            mainNavigationManager.setItem(
                AppRoute.AiSummaryEdit
            )
        }
    }

    fun loadSummaryDetails() {
        viewModelScope.launch {
            val remoteConfig = aiSummaryUseCase.getRemoteConfigValue()
            // With no remote config value, nothing is opened and the report flag stays unset.
            if (remoteConfig.isEmpty()) {
                return@launch
            }
            val formId = idUseCase.loadId()
            val summary = aiSummaryUseCase.fetchSummaryText()
            mainNavigationManager.setItem(
                AppRoute.TypeformBrowser(remoteConfig, formId, summary)
            )
            // The report is marked as shown only after the navigation request has been issued.
            if (!settingDataStorage.getAiSummaryReportShown()) {
                settingDataStorage.setAiSummaryReportShown()
            }
        }
    }

    fun openMessageSummary(important: Boolean, message: com.evberia.messagechecker.data.table.AiSummaryMessage) {
        // Deletion runs asynchronously; the navigation below does not wait for it.
        viewModelScope.launch {
            userMessageRepository.deleteByNumber(message.userId)
        }
        mainNavigationManager.setItem(
            AppRoute.Conversation(
                message.appName,
                message.appPackage,
                message.userId,
                scrollToId = message.messageId,
                location = if (important) LogScreen.AISummaryImportant else LogScreen.AISummaryGeneral
            )
        )
    }
}
