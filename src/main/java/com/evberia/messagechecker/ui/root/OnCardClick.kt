/*
 * On click, navigates the model to the card log screen.
 */
package com.evberia.messagechecker.ui.root

import app.mode.LogScreen

class OnCardClick(
    private val model: MainRootViewModel
) {
    fun onClick() {
        model.navigateToLocation(LogScreen.Card)
    }
}
