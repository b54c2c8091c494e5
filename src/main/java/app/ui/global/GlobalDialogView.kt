@file:JvmName("GlobalDialogViews")

package app.ui.global

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.core.AnalyticsUseCase

/**
 * Kotlin entry to [GlobalDialogViewKt.GlobalDialogView]: the dialog of the status holder's current
 * event, drawn over every screen. event receives the dialogs' analytics events; closeApp runs when
 * a dialog that ends the app (the insecure-device notice) is confirmed.
 */
@Composable
fun GlobalDialogView(
    dialogEvent: MutableState<out ViewEvent?>,
    event: (AnalyticsUseCase.AnalyticsEvent) -> Unit,
    closeApp: () -> Unit,
) {
    // changed 0: the Java method compares every argument itself; defaults 1: no padding.
    GlobalDialogViewKt.GlobalDialogView(
        null,
        dialogEvent,
        tk.l_2<Any?, Any?> { event(it as AnalyticsUseCase.AnalyticsEvent) },
        closeApp,
        currentComposer,
        0,
        1
    )
}
