/*
 * A singleton function object whose invocation does nothing.
 */
package com.evberia.messagechecker.ui.check.user

object NoOpAction : () -> Unit {
    override fun invoke() : Unit {
        noOp()
    }

    fun noOp() {

    }

}
