@file:JvmName("SlideshowDialogs")

package ui.util.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.AnalyticsUseCase.AnalyticsEvent
import app.mode.DialogType
import app.mode.LogScreen
import com.evberia.messagechecker.R

/**
 * [SlideshowDialog] under a JVM name that Java can call (its Dp parameter gives the Kotlin one a
 * mangled name): the decompiled slide-show dialogs of GlobalDialogViewKt call it. Its parameters
 * and defaults are SlideshowDialog's own, so the callers' masks mean the same here.
 */
@JvmName("SlideshowDialog")
@Composable
fun SlideshowDialogEntry(
    dialogType: DialogType? = null,
    logScreen: LogScreen? = null,
    pages: List<MsgCheckerDialogImageData> = listOf(),
    showCloseButton: Boolean = true,
    onDismiss: () -> Unit = {},
    showNextButton: Boolean = true,
    onComplete: () -> Unit = {},
    nextButtonText: String = stringResource(R.string.ok),
    showSkipButton: Boolean = false,
    onSkip: () -> Unit = {},
    skipButtonText: String = stringResource(R.string.no),
    horizontalPadding: Dp = 40.dp,
    pageFraction: Float = 0f,
    autoSlideDelayMillis: Long = 4000L,
    onSendTrackingEvent: (AnalyticsEvent) -> Unit
) = SlideshowDialog(
    dialogType, logScreen, pages, showCloseButton, onDismiss, showNextButton, onComplete, nextButtonText,
    showSkipButton, onSkip, skipButtonText, horizontalPadding, pageFraction, autoSlideDelayMillis, onSendTrackingEvent
)
