package app.favorite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import app.risk.ShowInfo

/**
 * Kotlin entry to [FavoriteCard.FavoriteCard]: a card of the selected apps' row. Tapping it runs
 * onClickToggleSelection; the pin, star and arrow show only when their handlers are given (the
 * arrow sends the new expanded state).
 */
@Composable
fun FavoriteCard(
    highlightLevel: HighlightLevel,
    isExpanded: Boolean,
    icon: Painter,
    title: String,
    subtitle: String?,
    message: String,
    infoTextRes: ShowInfo?,
    onClickToggleSelection: () -> Unit,
    onClickApp: (() -> Unit)?,
    onClickDeleteApp: (() -> Unit)?,
    onClickConfirmName: ((Boolean) -> Unit)?,
) {
    // changed 0: the Java method compares every argument itself; defaults 0: all are given.
    FavoriteCard.FavoriteCard(
        highlightLevel, isExpanded, icon, title, subtitle, message, infoTextRes,
        tk.a_2 { onClickToggleSelection() },
        onClickApp?.let { click -> tk.a_2 { click() } },
        onClickDeleteApp?.let { click -> tk.a_2 { click() } },
        onClickConfirmName?.let { change -> tk.l_2<Any?, Any?> { change(it as Boolean) } },
        currentComposer, 0, 0, 0
    )
}

/** The colour of a show-info line as the packed long the Java card holds. */
fun showInfoColor(info: ShowInfo): Long = info.color.value.toLong()
