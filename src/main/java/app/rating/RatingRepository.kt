/*
 * Keeps a rating-dialog close counter and a set of sender strings in a Preferences DataStore named
 * "ratting". Reads take the first snapshot from the data flow, and writes go through edit
 * transactions. incrementCloseCount reads the counter, then writes it, and stops at a caller-given
 * threshold.
 */
package app.rating

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class RatingRepository(private val applicationContext: Context) {

    private val Context.dataStore by preferencesDataStore(name = "ratting")

    /**
     * With threshold 3, a stored 2 becomes 3, and a stored 3 is left unwritten.
     */
    suspend fun incrementCloseCount(threshold: Int) {
        val current = getCloseCount()
        if (current >= threshold) return

        val key = intPreferencesKey("rating_dialog_close_count")
        applicationContext.dataStore.edit { prefs ->
            prefs[key] = current + 1
        }
    }

    /**
     * Returns 0 while the key is absent, as before the first increment.
     */
    suspend fun getCloseCount(): Int {
        val key = intPreferencesKey("rating_dialog_close_count")
        val prefs = applicationContext.dataStore.data.first()
        return prefs[key] ?: 0
    }

    suspend fun getSenders(): Set<String> {
        val key = stringSetPreferencesKey("rating_senders")
        val prefs = applicationContext.dataStore.data.first()
        return prefs[key] ?: emptySet()
    }

    /**
     * Empties senders and zeroes the close count in two edits, each committed on its own.
     */
    suspend fun clearSenders() {
        val key = stringSetPreferencesKey("rating_senders")
        applicationContext.dataStore.edit { prefs ->
            prefs[key] = emptySet()
        }
        val closeKey = intPreferencesKey("rating_dialog_close_count")
        applicationContext.dataStore.edit { prefs ->
            prefs[closeKey] = 0
        }
    }

    /**
     * Writes any count directly, without incrementCloseCount's threshold check.
     */
    suspend fun setCloseCount(count: Int) {
        val key = intPreferencesKey("rating_dialog_close_count")
        applicationContext.dataStore.edit { prefs ->
            prefs[key] = count
        }
    }

    suspend fun setSenders(senders: Set<String>) {
        val key = stringSetPreferencesKey("rating_senders")
        applicationContext.dataStore.edit { prefs ->
            prefs[key] = senders
        }
    }
}
