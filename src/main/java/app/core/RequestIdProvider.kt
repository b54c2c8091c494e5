/*
 * Keeps one generated identifier in the settings store and caches it in memory: ensureId saves a
 * dash-free random UUID only when none is stored, and loadId reads the stored value once.
 */
package app.core

import app.rating.SettingsStore
import java.util.UUID

class RequestIdProvider(
    private val settingDataStorage: SettingsStore
) {
    private var requestId: String = ""

    suspend fun ensureId() {
        if (settingDataStorage.getUserId().isEmpty()) {
            val id = UUID.randomUUID().toString().replace("-", "")
            requestId = id
            settingDataStorage.setUserId(id)
        }
    }

    suspend fun loadId(): String {
        if (requestId.isEmpty()) {
            requestId = settingDataStorage.getUserId()
        }
        return requestId
    }
}
