/*
 * A singleton no-op () -> Unit for callback slots that need no action.
 */
package com.evberia.messagechecker.ui.check.user

object EmptyAction3 : () -> Unit {
    override fun invoke() {}
}
