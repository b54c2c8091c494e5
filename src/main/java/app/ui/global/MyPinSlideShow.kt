package app.ui.global

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.core.AnalyticsUseCase
import app.mode.LogScreen

/** Kotlin entry to [GlobalDialogViewKt.MyPinSlideShowDialog]: the slide show on pinning messages. */
@Composable
fun MyPinSlideShowDialog(
    source: LogScreen,
    onTrackAnalytics: (AnalyticsUseCase.AnalyticsEvent) -> Unit,
    onDismissRequest: () -> Unit,
    onClick: () -> Unit,
) {
    GlobalDialogViewKt.MyPinSlideShowDialog(
        source,
        onDismissRequest,
        onClick,
        tk.l_2<Any?, Any?> { onTrackAnalytics(it as AnalyticsUseCase.AnalyticsEvent) },
        currentComposer,
        0
    )
}
