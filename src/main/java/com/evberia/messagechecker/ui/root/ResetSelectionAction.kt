/*
 * Click handler that navigates again to the model's currentLocation, read at click time rather
 * than when the action is built.
 */
package com.evberia.messagechecker.ui.root

class ResetSelectionAction(private val model: MainRootViewModel) : () -> Unit {
    override fun invoke() = model.navigateToLocation(model.currentLocation)
}
