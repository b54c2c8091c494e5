package com.evberia.messagechecker.ui.root

import o5.a_2

class ExpandedIndexAction(private val model: MainRootViewModel, private val listState: a_2) : (Int) -> Unit {
    override fun invoke(query: Int) {
        model.setAutoReplyMode(query)
        // State resets only when the index is 1 and listState.g() returns 0.
        if (query == 1 && listState.g() == 0) {
            model.resetAutoReplyState()
        }
    }
}
