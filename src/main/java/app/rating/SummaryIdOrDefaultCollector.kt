package app.rating

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] which forwards the stored summary id, or the default when none is stored.
 */
class SummaryIdOrDefaultCollector(private val collector: FlowCollector<String>, private val defaultSummaryId: String) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Runs for every upstream snapshot, so a change to any preference re-emits, even when the
        // id is unchanged.
        collector.emit(value.get(stringPreferencesKey("ai_summary_id")) ?: defaultSummaryId)
    }
}
