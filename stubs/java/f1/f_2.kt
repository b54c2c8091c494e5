// Forwarding class for the R8-renamed name of androidx.compose.ui.focus.FocusManager (decompiled code uses it).
package f1

import androidx.compose.ui.focus.FocusManager

object f_2 {
    /** FocusManager.clearFocus(force) in its default-argument form: bit 1 of mask leaves force false. */
    @JvmStatic
    fun h(focusManager: FocusManager, force: Boolean, mask: Int, marker: Any?) {
        focusManager.clearFocus(if (mask and 1 != 0) false else force)
    }
}
