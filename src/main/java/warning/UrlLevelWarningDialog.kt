package warning

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.evberia.messagechecker.data.response.UrlScanResult
import tk.a_2
import url.UrlWarningDialogKt

/**
 * Kotlin entry to the Java composable [UrlWarningDialogKt.UrlLevelWarningDialog]: for the clicked
 * link's scan result (null: no dialog) a malicious link gets a back-only warning, a suspicious one
 * back or "go to"; back runs closeCallback, "go to" confirmCallback.
 */
@Composable
fun UrlLevelWarningDialog(result: () -> UrlScanResult?, closeCallback: () -> Unit, confirmCallback: () -> Unit) {
    // changed 0: the Java method compares every argument itself.
    UrlWarningDialogKt.UrlLevelWarningDialog(
        a_2 { result() }, a_2 { closeCallback() }, a_2 { confirmCallback() }, currentComposer, 0
    )
}
