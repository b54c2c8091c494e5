/*
 * Stores a persistent debug-mode flag in a Preferences DataStore tied to the application context,
 * exposed as a flow and through suspend read and write calls. Code verification hashes the input
 * with SHA-256, compares it to a stored digest, and on a match flips the stored flag and reports
 * the new value.
 */
package app.debug

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.core.TextProcessor
import com.evberia.messagechecker.MsgCheckerApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object DebugSettings {

    private val debugModeKey = booleanPreferencesKey("is_debug_mode")

    /**
     * Resolved once when the object initializes; the non-null assertion throws if no application
     * context exists yet.
     */
    private val context = MsgCheckerApplication.getAppContext()!!
    val Context.dataStore by preferencesDataStore("debug_data_store")
    val debugModeFlow = context.dataStore.data.map {
        // An absent key yields false, since only a stored true matches.
        it[debugModeKey] == true
    }


    suspend fun readDebugMode(): Boolean {
        return context.dataStore.data.map {
            it[debugModeKey]
        }.first() ?: false
    }

    suspend fun setDebugMode(value: Boolean) {
        context.dataStore.edit {
            it[debugModeKey] = value
        }
    }

    // Lowercase hex digest of the code that toggles debug mode
    private const val KEY_VALUE = "a87d0256ec8dc98cd9ad7528770f7dae072eb52cd18944b8f0f1aa3c8f56573a"

    /**
     * Toggles debug mode when [code] matches and reports the new mode, or null when it does not.
     */
    suspend fun verifyCode(code: String, callback: (Boolean?) -> Unit) {
        val shaCode = TextProcessor().sha256(code).lowercase()
        return if (shaCode == KEY_VALUE) {
            val toMode = !readDebugMode()
            setDebugMode(toMode)
            callback(toMode)
        } else callback(null)
    }
}
