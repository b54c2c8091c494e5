package autoreply

/**
 * One row of the auto-reply mode widget. onItemClick gets whether the row was selected before the
 * tap; onDetailClick opens the mode's details.
 */
data class ModeItem(
    val title: String,
    val id: Int,
    val unselectedIconRes: Int,
    val selectedIconRes: Int,
    val onItemClick: (Boolean) -> Unit,
    val onDetailClick: () -> Unit,
)
