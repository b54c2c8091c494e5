package ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import app.core.AnalyticsUseCase

// Kotlin entries to the Java message cards and the empty-list view. changed 0: the Java methods
// compare every argument themselves.

/**
 * [CardContentView.CardContent]: a message card with the sender's image, name (title), app name,
 * message (its urls as links, keyword marked in the name and message), label badge and time.
 * Tapping the card runs onReport, its pin onDelete; the star is drawn when onAction is given.
 */
@Composable
fun CardContent(
    image: Painter,
    title: String,
    appName: String,
    msg: String,
    label: String,
    timestamp: Long,
    onReport: () -> Unit,
    onDelete: () -> Unit,
    keyword: String,
    urls: List<String>,
    onAction: (() -> Unit)?,
    onTrackAnalytics: (AnalyticsUseCase.AnalyticsEvent) -> Unit,
) {
    // defaults 8192 | 16384: the Java method's tag colours.
    CardContentView.CardContent(
        image,
        title,
        appName,
        msg,
        label,
        timestamp,
        tk.a_2 { onReport() },
        tk.a_2 { onDelete() },
        keyword,
        keyword,
        urls,
        onAction?.let { action -> tk.a_2 { action() } },
        tk.l_2<Any?, Any?> { onTrackAnalytics(it as AnalyticsUseCase.AnalyticsEvent) },
        0L,
        0L,
        currentComposer,
        0,
        0,
        8192 or 16384
    )
}

/**
 * [CardImageView.CardImageContent]: a message card with its picture (imgUrl, a placeholder when
 * null). Tapping the card runs onReport, tapping the picture onBookmark, the pin onDelete; the
 * star is drawn when onAction is given. The keyword is marked in the name and message, the urls
 * shown as tags.
 */
@Composable
fun CardImageContent(
    image: Painter,
    title: String,
    appName: String,
    msg: String,
    timestamp: Long,
    onReport: () -> Unit,
    onBookmark: () -> Unit,
    onDelete: () -> Unit,
    imgUrl: String?,
    keyword: String,
    urls: List<String>,
    onAction: (() -> Unit)?,
    onTrackAnalytics: (AnalyticsUseCase.AnalyticsEvent) -> Unit,
) {
    CardImageView.CardImageContent(
        image,
        title,
        appName,
        msg,
        timestamp,
        tk.a_2 { onReport() },
        tk.a_2 { onBookmark() },
        tk.a_2 { onDelete() },
        imgUrl,
        keyword,
        keyword,
        urls,
        onAction?.let { action -> tk.a_2 { action() } },
        tk.l_2<Any?, Any?> { onTrackAnalytics(it as AnalyticsUseCase.AnalyticsEvent) },
        currentComposer,
        0,
        0,
        0
    )
}

/** [EmptyListViewKt.EmptyListView]: the image and message of an empty list; the info glyph runs onClick. */
@Composable
fun EmptyListView(imgId: Int, textId: Int, onClick: () -> Unit) {
    EmptyListViewKt.EmptyListView(imgId, textId, onClick, currentComposer, 0, 0)
}
