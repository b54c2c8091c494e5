package app.ui.global

/**
 * The text of the snack bar shown over every screen (GlobalStatusViewState.snackBar).
 */
data class GlobalStatusText(val text: String)
