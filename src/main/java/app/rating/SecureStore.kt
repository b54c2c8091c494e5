/*
 * Keeps two integer fields and two string values in one Preferences DataStore file named "crypt",
 * each under its own fixed key. Each write is a suspending edit transaction. Each read takes the
 * first emission of the store's data flow, so it returns the current value without staying
 * subscribed. An unset integer reads as null.
 */
package app.rating

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SecureStore(private val applicationContext: Context) {
    /**
     * Extension delegate that resolves the DataStore named "crypt" through applicationContext;
     * every method below reads and writes through it.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "crypt")

    companion object {}

    suspend fun writeDbVersion(version: Int) {
        applicationContext.dataStore.edit { settings ->
            settings[intPreferencesKey("db_version")] = version
        }
    }
    suspend fun writeDbState(state: Int) {
        applicationContext.dataStore.edit { settings ->
            settings[intPreferencesKey("db_state")] = state
        }
    }
    /**
     * first() suspends until the store has loaded, then yields null if db_version was never
     * written.
     */
    suspend fun readDbVersion(): Int? =
        applicationContext.dataStore.data.map { preferences ->
            preferences[intPreferencesKey("db_version")]
        }.first()
    suspend fun readDbState(): Int? =
        applicationContext.dataStore.data.map { preferences ->
            preferences[intPreferencesKey("db_state")]
        }.first()
    /**
     * Reads the key that writeAesKey fills; until then, the elvis operator returns an empty string
     * instead of null.
     */
    suspend fun aesKey(): String =
        applicationContext.dataStore.data.map { preferences ->
            preferences[stringPreferencesKey("crypt_aes_key")]
        }.first() ?: ""
    suspend fun authKey(): String =
        applicationContext.dataStore.data.map { preferences ->
            preferences[stringPreferencesKey("crypt_auth_key")]
        }.first() ?: ""
    suspend fun writeAesKey(value: String) {
        applicationContext.dataStore.edit { settings ->
            settings[stringPreferencesKey("crypt_aes_key")] = value
        }
    }
    suspend fun writeAuthKey(value: String) {
        applicationContext.dataStore.edit { settings ->
            settings[stringPreferencesKey("crypt_auth_key")] = value
        }
    }
}
