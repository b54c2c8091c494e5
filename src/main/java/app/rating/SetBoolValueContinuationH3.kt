package app.rating

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Edit action that stores [value] under [key]; a null value fails the cast.
 */
class SetBoolValueContinuationH3(private val key: Preferences.Key<Boolean>, private val value: Any?) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(receiver: MutablePreferences) {
        // A non-Boolean value, such as the string "true", throws here instead of converting.
        receiver[key] = value as Boolean
    }

}
