/*
 * On click, opens settings first and then resets the model's AI summary state.
 */
package com.evberia.messagechecker.ui.root

class OnAddClick(
    private val model: MainRootViewModel
) {
    fun onClick() {
        model.openSettings()
        model.resetAiSummaryState()
    }
}
