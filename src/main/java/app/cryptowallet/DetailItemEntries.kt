package app.cryptowallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.evberia.messagechecker.data.response.UrlScanResult

// Kotlin entries to the detail page's Java views of the message and its URL scans. changed 0: the
// Java methods compare every argument themselves.

/**
 * [MessageHistoryContentViewKt.MessageHistoryHeader]: the checked message as rich text; a tapped
 * link goes to onUrlClick.
 */
@Composable
fun MessageHistoryContentView(message: String, onUrlClick: (String) -> Unit) {
    MessageHistoryContentViewKt.MessageHistoryHeader(
        Modifier,
        message,
        tk.l_2<Any?, Any?> { onUrlClick(it as String) },
        currentComposer,
        0,
        0
    )
}

/**
 * [UrlScanView.DetailUrlScanItem]: the scan result of one URL; its share button runs onShare,
 * tapping the URL runs onClick.
 */
@Composable
fun UrlScanView(urlScanResult: UrlScanResult, onShare: (String) -> Unit, onClick: () -> Unit) {
    UrlScanView.DetailUrlScanItem(urlScanResult, onShare, onClick, currentComposer, 0, 0)
}
