/*
 * Backs a screen for editing AI summary categories. loadData fills the top-level and subcategory
 * lists from the repository and, separately, fetches remote category definitions whose localized
 * titles are looked up by region. Reordering and toggling record edited entries in
 * changedCategories, keyed by id. saveCategories then writes each recorded entry, sends one
 * analytics event per entry under a shared session id, and navigates back.
 */
package com.evberia.messagechecker.ui.aisummary

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evberia.messagechecker.data.RemoteCategory
import com.evberia.messagechecker.data.table.AiSummaryCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mode.OnOff
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.aisummary.AiSummaryRepository
import app.core.AiSummaryManager
import app.core.AnalyticsUseCase
import app.core.RatingLocalization
import java.util.UUID

@HiltViewModel
class AiSummaryEditViewModel @Inject constructor(
    private val mainNavigationManager: SelectedItemStore,
    private val aiSummaryUseCase: AiSummaryManager,
    private val aiSummaryCategoryRepository: AiSummaryRepository,
    private val regionUseCase: RatingLocalization,
    private val analyticsUseCase: AnalyticsUseCase,
) : ViewModel() {

    val categories = mutableStateListOf<AiSummaryCategory>()
    val subcategories = mutableStateListOf<AiSummaryCategory>()

    val loading = mutableStateOf(false)
    private val remoteCategories = mutableListOf<RemoteCategory>()
    /**
     * Starts from getLanguage2 and is replaced by the saved region once loadData runs.
     */
    private var region = regionUseCase.getLanguage2()

    // Edited categories, keyed by id, written back on save
    private val changedCategories = mutableMapOf<Long, AiSummaryCategory>()

    fun navigateBack() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    fun loadData() {
        viewModelScope.launch {
            region = regionUseCase.getSavedRegion()
            remoteCategories.clear()
            remoteCategories.addAll(aiSummaryUseCase.getRemoteCategories())
            // Set only after the remote categories have been fetched; it does not track the local
            // list load.
            loading.value = true
        }
        // Runs concurrently with the coroutine above, so the two lists may be filled in either
        // order.
        viewModelScope.launch {
            val allData = aiSummaryCategoryRepository.getAll()
            // Entries without a subcategory are the top-level categories
            val (mainCategories, subcategoryData) = allData.partition { it.subcategory.isEmpty() }
            categories.clear()
            categories.addAll(mainCategories.sortedBy { it.orderIndex })
            subcategories.clear()
            subcategories.addAll(subcategoryData)
        }
    }

    /**
     * Null when no remote category has this name or it has no title for the current region.
     */
    fun getCategoryTitle(category: String) = remoteCategories.find {
        it.name == category
    }?.i18n?.get(region)

    fun getSubcategoryTitle(category: String, subcategory: String) = remoteCategories.find {
        it.name == category
    }?.subcategories?.find {
        it.name == subcategory
    }?.i18n?.get(region)

    fun moveCategory(from: Int, to: Int) {
        val fromCategory = categories[from]
        val toCategory = categories[to]
        // Only the two end entries get their new orderIndex recorded, as copies. Entries in
        // between shift in the list but are not added to changedCategories.
        changedCategories[fromCategory.id] = fromCategory.copy(orderIndex = to)
        changedCategories[toCategory.id] = toCategory.copy(orderIndex = from)
        // Remove then insert moves the item rather than swapping it, e.g. [A,B,C] with from 0 and
        // to 2 becomes [B,C,A].
        val tempCategory = categories.removeAt(from)
        categories.add(to, tempCategory)
    }

    // Returns null when the last enabled category would be turned off
    fun toggleCategory(category: AiSummaryCategory): Boolean? {
        // The count is checked only when disabling, so at least one top-level category stays
        // enabled.
        if (category.isEnable) {
            val enableSize = categories.count {
                it.isEnable
            }
            if (enableSize == 1) {
                return null
            }
        }
        // Mutates the same instance held in the list, so the UI sees the new state without a
        // reload.
        category.isEnable = !category.isEnable
        changedCategories[category.id] = category
        return category.isEnable
    }

    // Returns null when the last enabled subcategory of its category would be turned off
    fun toggleSubcategory(subcategory: AiSummaryCategory): Boolean? {
        if (subcategory.isEnable) {
            // Only enabled siblings under the same parent category count, e.g. disabling one of
            // two enabled siblings is allowed.
            val enableSize = subcategories.count {
                it.category == subcategory.category && it.isEnable
            }
            if (enableSize == 1) {
                return null
            }
        }
        subcategory.isEnable = !subcategory.isEnable
        changedCategories[subcategory.id] = subcategory
        return subcategory.isEnable
    }

    fun saveCategories() {
        viewModelScope.launch {
            // A single id groups all events from one save.
            val sessionId = UUID.randomUUID().toString()
            // mutableMapOf keeps insertion order, so entries are written in the order they were
            // first edited.
            changedCategories.values.forEach {
                aiSummaryCategoryRepository.insert(it)
                analyticsUseCase.sendEvent(
                    AnalyticsUseCase.AnalyticsEvent.AiSummarySelectionEvent(
                        category = it.category,
                        subcategory = it.subcategory,
                        status = OnOff.fromBoolean (it.isEnable),
                        sessionId = sessionId
                    )
                )
            }
            // Called only after every insert and event in this coroutine has run.
            navigateBack()
        }
    }
}
