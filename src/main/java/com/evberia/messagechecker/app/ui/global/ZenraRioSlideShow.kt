package com.evberia.messagechecker.app.ui.global

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.core.AnalyticsUseCase
import app.mode.LogScreen
import app.ui.global.GlobalDialogViewKt

/** Kotlin entry to [GlobalDialogViewKt.ZenraRioSlideShowDialog]: the close-friends slide show. */
@Composable
fun ZenraRioSlideShowDialog(
    location: LogScreen,
    onCloseClick: () -> Unit,
    onPositiveClick: () -> Unit,
    onSendTrackingEvent: (AnalyticsUseCase.AnalyticsEvent) -> Unit,
) {
    GlobalDialogViewKt.ZenraRioSlideShowDialog(
        location,
        tk.a_2 { onCloseClick() },
        tk.a_2 { onPositiveClick() },
        tk.l_2<Any?, Any?> { onSendTrackingEvent(it as AnalyticsUseCase.AnalyticsEvent) },
        currentComposer,
        0
    )
}
