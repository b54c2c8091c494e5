/*
 * Holds up to three optional status messages, each null when absent.
 */
package app.ui.global

import globalui.ToastMessage

data class GlobalStatusViewState(
    val bubble: IconMessage? = null,
    val snackBar: GlobalStatusText? = null,
    val toast: ToastMessage? = null
)
