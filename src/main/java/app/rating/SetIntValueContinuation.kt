package app.rating

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Edit action that stores [value] under [key]; a null value fails the cast.
 */
class SetIntValueContinuation(private val key: Preferences.Key<Int>, private val value: Any?) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(receiver: MutablePreferences) {
        // A value of another type, such as a Long, throws here instead of converting.
        receiver[key] = value as Int
    }

}
