/*
 * Turns each preferences snapshot into its stored summary text, or the default when none is
 * stored.
 */
package app.rating

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryOrDefaultFlow(private val flow: Flow<Preferences>, private val defaultSummary: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Every collect call starts a separate collection of the upstream flow.
        return flow.collect(SummaryOrDefaultCollector(collector, defaultSummary))
    }

}
