/*
 * Click handler that calls clearMessageHistory; the AI summary entry uses it as its action.
 */
package com.evberia.messagechecker.ui.root

class RefreshListAction(private val model: MainRootViewModel) : () -> Unit {
    override fun invoke() = model.clearMessageHistory()
}
