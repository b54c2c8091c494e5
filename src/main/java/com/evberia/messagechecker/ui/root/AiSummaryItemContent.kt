/*
 * Renders the AI summary list entry as a localized heading, a newline and the current summary
 * text, with the entry's action wired to clear the model's message history.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.evberia.messagechecker.R

class AiSummaryItemContent(private val summary: State<String>, private val model: MainRootViewModel) {
    @Composable
    fun composeAiSummary(item: LazyItemScope) {
        // Reading summary.value inside this composable makes the entry recompose whenever that
        // State changes.
        AiSummaryItem(
            stringResource(R.string.ai_summary_mainpage) + "\n" + summary.value,
            RefreshListAction(model)
        )
    }
}
