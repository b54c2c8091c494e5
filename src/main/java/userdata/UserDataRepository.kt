package userdata

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.RequestIdProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the debug screen shows and clears of this install: the id the app sends with its
 * requests, and the app's cache directory.
 */
class UserDataRepository @Inject constructor(
    private val context: Context,
    private val idUseCase: RequestIdProvider,
) {
    fun getMcUserData(): LiveData<String> = liveData { emit(idUseCase.loadId()) }

    suspend fun clearCache() {
        withContext(Dispatchers.IO) {
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
