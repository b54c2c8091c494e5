/*
 * A singleton no-op () -> Unit for callback slots that need no action.
 */
package com.evberia.messagechecker.ui.check.user

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
