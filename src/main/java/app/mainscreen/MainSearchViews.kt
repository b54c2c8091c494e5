package app.mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import app.mode.LogScreen
import app.risk.AppItem
import com.evberia.messagechecker.data.table.MessageSearchHistory
import com.evberia.messagechecker.ui.main.MainSearchViewModel

// Kotlin entries to the search views of MainSearchScreenKt.

/** [MainSearchScreenKt.MessageHistoryView]: the recent search keywords, in one card. */
@Composable
fun MessageHistoryView(viewModel: MainSearchViewModel, messages: List<MessageSearchHistory>) {
    MainSearchScreenKt.MessageHistoryView(viewModel, messages, currentComposer, 0)
}

/**
 * [MainSearchScreenKt.SearchResultView]: the apps, contacts and messages found; without apps the
 * app section is left out.
 */
@Composable
fun SearchResultView(
    viewModel: MainSearchViewModel,
    appResults: LazyPagingItems<AppItem>? = null,
    messageResults: LazyPagingItems<AppItem>,
    contactResults: LazyPagingItems<AppItem>,
    logScreen: LogScreen,
) {
    // Defaults 2: the apps.
    MainSearchScreenKt.SearchResultView(
        viewModel, appResults, messageResults, contactResults, logScreen, currentComposer, 0,
        if (appResults == null) 2 else 0
    )
}

/** [MainSearchScreenKt.EmptySearchView]: "nothing found", with the Java method's side padding. */
@Composable
fun EmptySearchView() {
    MainSearchScreenKt.EmptySearchView(0f, currentComposer, 0, 1)
}
