package app.core

import android.content.Context
import android.content.res.Configuration
import app.rating.SettingsStore

/**
 * Redmi phones can force their own dark mode onto the app, which leaves some text hard to read.
 * This tells whether to warn about it: a Redmi phone in dark mode whose user has not turned the
 * warning off.
 */
class RedmiDarkModeChecker(
    private val context: Context,
    private val brand: String,
    private val settingDataStorage: SettingsStore
) {
    private val isRedmi: Boolean = brand.lowercase() == REDMI_BRAND

    private fun isDarkModeOn(): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES

    suspend fun isEnabledForRedmiDark(): Boolean =
        isRedmi && isDarkModeOn() && settingDataStorage.getShowErrorDarkModeAlert()

    /**
     * false keeps the warning from showing again ("don't show again").
     */
    suspend fun updateSetting(show: Boolean) {
        settingDataStorage.setShowErrorDarkModeAlert(show)
    }

    private companion object {
        const val REDMI_BRAND = "redmi"
    }
}
