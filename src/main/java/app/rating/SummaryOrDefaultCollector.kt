package app.rating

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] which forwards the stored summary, or the default when none is stored.
 */
class SummaryOrDefaultCollector(
    private val collector: FlowCollector<String>,
    private val defaultSummary: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
      // Runs for every upstream snapshot, so a change to any preference re-emits, even when the
      // summary is unchanged.
      collector.emit(value.get(stringPreferencesKey("ai_summary")) ?: defaultSummary)
    }
}
