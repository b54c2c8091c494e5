package globalui

import app.ui.global.InsecureWarning

/**
 * What the main screen shows over every route: the offline banner, a hint dialog and a toast.
 * Every slot defaults to null, so an empty state needs no arguments. MainViewModel replaces the
 * whole state with copy() on each status event.
 */
data class GlobalScreenState(
    val banner: Banner? = null,
    val dialog: HintDialog? = null,
    val toast: ToastMessage? = null
)

sealed class Banner {
    /**
     * Shown while the network is lost, removed once it is back.
     */
    object Offline : Banner()
}

/**
 * The text of a toast; MainViewModel removes it after 1500 ms.
 */
data class ToastMessage(val text: String)

/**
 * The security hint dialogs shown at start: each carries the insecure warning whose title,
 * message and dialog type it shows.
 */
sealed class HintDialog(val warning: InsecureWarning) {
    /**
     * The device is rooted.
     */
    object Rooted : HintDialog(InsecureWarning.RootedInsecureWarning)

    /**
     * The app runs on a device that can be tampered with through USB debugging.
     */
    object Tampered : HintDialog(InsecureWarning.DebugInsecureWarning)
}
