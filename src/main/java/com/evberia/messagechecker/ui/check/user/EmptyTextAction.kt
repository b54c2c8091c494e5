/*
 * A singleton no-op (String) -> Unit that ignores the text passed in.
 */
package com.evberia.messagechecker.ui.check.user

object EmptyTextAction : (String) -> Unit {
    override fun invoke(it: String) {}
}
