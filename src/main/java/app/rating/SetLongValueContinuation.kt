package app.rating

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Edit action that stores [value] under [key]; a null value fails the cast.
 */
class SetLongValueContinuation(private val key: Preferences.Key<Long>, private val value: Any?) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(receiver: MutablePreferences) {
        // A boxed Int is not widened, so passing an Int value throws here.
        receiver[key] = value as Long
    }

}
