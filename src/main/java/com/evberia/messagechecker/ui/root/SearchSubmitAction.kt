/*
 * Submit callback that hands the entered text to runDebugCommand and then hides the software
 * keyboard.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.evberia.messagechecker.ui.main.MainSearchViewModel

class SearchSubmitAction(private val model: MainSearchViewModel, private val searchInput: SoftwareKeyboardController?) : (String) -> Unit {
    override fun invoke(query: String) {
        model.runDebugCommand(query)
        // The controller is nullable; with null, the keyboard step is skipped while the command
        // still runs.
        searchInput?.hide()
    }
}
