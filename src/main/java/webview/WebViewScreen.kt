package webview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors
import app.ui.text.BackTitleTopBar
import app.ui.text.CustomWebViewKt
import com.evberia.messagechecker.ui.detail.ProgressState
import com.evberia.messagechecker.ui.detail.ToolbarState
import com.evberia.messagechecker.ui.detail.WebViewModel

/**
 * The in-app browser: a back bar titled with the given title (or, without one, the page's own),
 * the loading progress while the page loads, and the page.
 */
@Composable
fun WebViewScreen(url: String, title: String = "", viewModel: WebViewModel) {
    val progress = viewModel.progressState.value?.progress ?: 0
    Column(modifier = Modifier.fillMaxSize()) {
        BackTitleTopBar(
            title = title.ifEmpty { viewModel.toolbarState.value?.title.orEmpty() },
            onBackClick = viewModel::navigateBack,
        )
        if (progress in 0..99) {
            LinearProgressIndicator(
                progress = progress / 100f,
                color = LocalAppColors.current.primary,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // No settings, error or SSL callbacks: bits 3, 5 and 6 of the defaults leave them out.
        CustomWebViewKt.CustomWebView(
            Modifier.fillMaxSize(),
            url,
            { value: Int -> viewModel.progressState.value = ProgressState(value) },
            null,
            { pageTitle: String?, _: String? -> viewModel.toolbarState.value = ToolbarState(pageTitle.orEmpty()) },
            null,
            null,
            currentComposer,
            0,
            0b1101000,
        )
    }
}
