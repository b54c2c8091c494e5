/*
 * A text callback that writes each string it receives into the model's pendingText.
 */
package com.evberia.messagechecker.ui.check.user

class SearchTextSetter(private val model: CheckUserViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        model.pendingText.value = it
    }
}
