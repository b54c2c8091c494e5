/*
 * Holds the settings for a rating dialog as immutable values.
 */
package ui.util.dialog

import com.evberia.messagechecker.R

/**
 * The flags all default to false and both click handlers do nothing, so each button must be turned
 * on and given a handler explicitly.
 */
data class RatingDialogState(
    val showEdit: Boolean = false,
    val imageRes: Int = R.drawable.img_rating,
    val title: String = "",
    val showNotShowAgain: Boolean = false,
    val positiveButtonString: String = "",
    val negativeButtonString: String = "",
    val showPositiveButton: Boolean = false,
    val showNegativeButton: Boolean = false,
    val onPositiveClick: () -> Unit = {},
    val onNegativeClick: () -> Unit = {}
)
