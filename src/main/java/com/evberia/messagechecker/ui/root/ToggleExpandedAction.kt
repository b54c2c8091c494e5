/*
 * Flips autoReplyState, opening or closing the selection popup in SelectedAppsItemContent.
 */
package com.evberia.messagechecker.ui.root

class ToggleExpandedAction(private val model: MainRootViewModel) : () -> Unit {
    override fun invoke() { model.autoReplyState.value = !model.autoReplyState.value }
}
