/*
 * Exposes the device's primary locale language and the region choice stored in SettingsStore. A
 * new region is saved by writing the "language" preference directly and then reporting it as an
 * analytics user property.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.rating.SettingsStore
import com.evberia.messagechecker.R
import kotlinx.coroutines.flow.Flow

class RatingLocalization(
    private val context: Context,
    private val settingDataStorage: SettingsStore,
    private val analyticsUseCase: AnalyticsUseCase
) {
    companion object

    val language: String = context.resources.configuration.locales[0].language ?: "en"

    fun getLanguage2(): String = language

    /**
     * Only these three language codes have a region label resource; looking up any other language
     * returns null.
     */
    val regionLabels: Map<String, Int> = mapOf(
        "pt" to R.string.setting_region_brazil,
        "zh" to R.string.setting_region_taiwan,
        "th" to R.string.setting_region_thailand
    )

    suspend fun getSavedRegion(): String = settingDataStorage.getLanguage("")

    fun observeRegion(): Flow<String> = settingDataStorage.observeStringWithFallback("")

    suspend fun saveLanguage(region: String) {
        val json = stringPreferencesKey("language")
        with(settingDataStorage) { context.dataStore }.edit {
            it[json] = region
        }
        // The analytics property is set only after the DataStore edit completes, so it is not
        // reported if the write throws.
        analyticsUseCase.setUserProperty(AnalyticsUseCase.UserProperty.RegionProperty(region))
    }
}
