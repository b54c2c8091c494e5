/*
 * Sets autoReplyState to false, hiding the selection popup; repeated calls change nothing.
 */
package com.evberia.messagechecker.ui.root

class CollapseListAction(private val model: MainRootViewModel) : () -> Unit {
    override fun invoke() { model.autoReplyState.value = false }
}
