/*
 * Shows a full-width modal dialog with an image carousel, plus the title and HTML message of the
 * current page and optional next, skip and close buttons. The pager state drives the whole dialog.
 * Its current page picks the text shown, restarts the auto-advance timer and decides whether the
 * next button moves on a page or completes. Analytics events go through onSendTrackingEvent only
 * when both dialogType and logScreen are non-null. A remembered set of already-measured messages
 * and a shared maximum height let a message's text box take the tallest height measured so far.
 */
package ui.util.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.core.AnalyticsUseCase.AnalyticsEvent
import app.mode.ButtonType
import app.mode.DialogType
import app.mode.LogScreen
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography as LocalTypography
import app.theme.pxToDp
import app.ui.text.IconText
import app.ui.text.parseHtml
import app.ui.text.PrimaryStandardButton
import app.ui.text.SecondaryStandardButton
import com.evberia.messagechecker.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The pager height is the dialog width times pageFraction, so the default 0f gives a zero-height
 * image area. horizontalPadding is used only as the message text's minimum height.
 * autoSlideDelayMillis is the wait on each page before it advances by itself.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SlideshowDialog(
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
) {
    // Keyed on Unit, this runs once each time the dialog enters composition, so recompositions and
    // page changes never send a second open event.
    LaunchedEffect(key1 = Unit) {
        if (dialogType != null && logScreen != null) {
            onSendTrackingEvent(
                AnalyticsEvent.OpenDialogEvent(
                    dialogType = dialogType,
                    logScreen = logScreen
                )
            )
        }
    }

    // Outside taps are ignored, so only a back press (onDismissRequest) or the close icon calls
    // onDismiss; the back-press path sends no click event. Turning off the platform default width
    // lets the Box below set the width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        val configuration = LocalConfiguration.current
        // The dialog is 48dp narrower than the screen. On a 360dp-wide screen it is 312dp, and a
        // pageFraction of 0.5 then gives a 156dp pager.
        val width = configuration.screenWidthDp.dp - 48.dp
        val height = (width.value * pageFraction).dp

        val pagerState = rememberPagerState()
        val scope = rememberCoroutineScope()
        // This is a plain mutable set, not snapshot state, so adding a message to it doesn't
        // trigger recomposition by itself. It survives page changes, so a message is measured at
        // most once while the dialog stays composed.
        val pageMaxMessage = remember { mutableSetOf<String>() }

        Box(
            modifier = Modifier.width(width),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .clip(LocalAppDimens.current.cornerRadius)
                    .background(LocalAppColors.current.background),
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // 輪播圖片
                    if (pages.isNotEmpty()) {
                        HorizontalPager(
                            count = pages.size,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height),
                            state = pagerState
                        ) { page ->
                            Image(
                                painter = painterResource(id = pages[page].image),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxWidth(),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))

                    // The indicator and auto-advance appear only with two or more pages; a single
                    // page stays still.
                    if (pages.isNotEmpty() && pages.size > 1) {
                        // Auto-advance to the next page after a delay, wrapping around at the end
                        LaunchedEffect(pagerState.currentPage) {
                            // Keying the effect on currentPage cancels and restarts it on every
                            // page change, whether by swipe, button or timer. Each page therefore
                            // gets a full delay before it moves on.
                            launch {
                                delay(autoSlideDelayMillis)
                                // The carousel wraps around: with 3 pages, page 2 advances to 0
                                // and page 0 to 1.
                                val nextPage = if (pagerState.currentPage < pagerState.pageCount - 1) {
                                    pagerState.currentPage + 1
                                } else {
                                    0
                                }
                                // The scroll runs in the composition's scope, not the effect's.
                                // Changing pages restarts this effect, and a scroll in the
                                // effect's own scope would be cancelled partway.
                                scope.launch {
                                    pagerState.animateScrollToPage(nextPage)
                                }
                            }
                        }

                        // 分頁指示器
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .align(Alignment.CenterHorizontally),
                            activeColor = LocalAppColors.current.activeDotColor,
                            inactiveColor = LocalAppColors.current.inactiveDotColor,
                            indicatorWidth = 6.dp,
                            spacing = 8.dp
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // 輪播標題、輪播訊息
                    val currentPageData = pages[pagerState.currentPage]
                    if (currentPageData.title.isNotBlank()) {
                        Text(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            text = currentPageData.title,
                            color = LocalAppColors.current.titleColor,
                            style = LocalTypography.current.titleStyle,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                    // Despite its name, this holds a pixel height (TextLayoutResult size), which
                    // pxToDp converts when it is applied. It keeps the largest height of all
                    // messages measured so far.
                    var maxHeightDp by remember { mutableStateOf(0) }

                    // A message gets its natural height the first time it is laid out. In later
                    // compositions, its height is fixed to the largest height recorded so far. If
                    // page A measures 120px and page B 180px, returning to A gives it the 180px
                    // box. Pages with identical message strings share one set entry.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .heightIn(min = horizontalPadding)
                            .then(
                                if (
                                    pageMaxMessage.contains(currentPageData.message)
                                ) {
                                    // 使用page中的Text設定預設的maxHeight
                                    Modifier.height(maxHeightDp.pxToDp())
                                } else {
                                    Modifier
                                }
                            ),
                        text = parseHtml(currentPageData.message),
                        color = LocalAppColors.current.messageColor,
                        style = LocalTypography.current.bodyStyle,
                        textAlign = TextAlign.Center,
                        onTextLayout = { textLayoutResult ->
                            if (!pageMaxMessage.contains(currentPageData.message)) {
                                pageMaxMessage.add(currentPageData.message)
                                maxHeightDp = maxOf(maxHeightDp, textLayoutResult.size.height)
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(24.dp))

                    // 輪播按鈕
                    if (showNextButton) {
                        // This scope belongs to the button's composition and runs the page scroll
                        // started from the click handler.
                        val buttonScope = rememberCoroutineScope()
                        // On the last page the button reports a CloseButton click and calls
                        // onComplete. On any other page it reports a CTA click with the current
                        // index and scrolls forward. With a single page, the first click
                        // completes.
                        PrimaryStandardButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                            text = nextButtonText,
                            onClick = {
                                if (pagerState.currentPage == pagerState.pageCount - 1) {
                                    // go to last page, use complete button
                                    if (dialogType != null && logScreen != null) {
                                        onSendTrackingEvent(
                                            AnalyticsEvent.DialogClickEvent(
                                                dialogType = dialogType,
                                                dialogPosition = pagerState.currentPage,
                                                buttonType = ButtonType.CloseButton,
                                                logScreen = logScreen
                                            )
                                        )
                                    }
                                    // onComplete doesn't dismiss the dialog here; closing it is
                                    // left to the caller.
                                    onComplete()
                                } else {
                                    // still carousel, use next button
                                    if (dialogType != null && logScreen != null) {
                                        onSendTrackingEvent(
                                            AnalyticsEvent.DialogClickEvent(
                                                dialogType = dialogType,
                                                dialogPosition = pagerState.currentPage,
                                                buttonType = ButtonType.CTA,
                                                logScreen = logScreen
                                            )
                                        )
                                    }
                                    val nextPage = if (pagerState.currentPage < pagerState.pageCount - 1) {
                                        pagerState.currentPage + 1
                                    } else {
                                        0
                                    }
                                    buttonScope.launch {
                                        pagerState.animateScrollToPage(nextPage)
                                    }
                                }
                            }
                        )
                    }

                    // The 16dp gap is added only when both buttons are shown, so a single button
                    // has no extra space above it.
                    if (showNextButton && showSkipButton) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    if (showSkipButton) {
                        // Skip calls onSkip directly and sends no tracking event, unlike the next
                        // and close buttons.
                        SecondaryStandardButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                            text = skipButtonText,
                            onClick = onSkip
                        )
                    }

                    // The bottom margin appears only when at least one button is shown; otherwise
                    // the message's 24dp spacer ends the column.
                    if (showNextButton || showSkipButton) {
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }

                // 關閉按鈕
                if (showCloseButton) {
                    // The icon is aligned to the top-end corner of the rounded Box, so it overlays
                    // the carousel images instead of taking a row in the column.
                    IconText(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp),
                        text = stringResource(id = R.string.icon_close),
                        color = LocalAppColors.current.messageColor,
                        fontSize = 20.sp,
                        paddingValues = PaddingValues(8.dp),
                        onClick = {
                            onDismiss()
                            if (dialogType != null && logScreen != null) {
                                // onDismiss runs before the event is sent. The event uses the same
                                // CloseButton type as completing on the last page, and the page
                                // index tells the two apart.
                                onSendTrackingEvent(
                                    AnalyticsEvent.DialogClickEvent(
                                        dialogType = dialogType,
                                        dialogPosition = pagerState.currentPage,
                                        buttonType = ButtonType.CloseButton,
                                        logScreen = logScreen
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
