/*
 * Binds a fixed index to an index handler, producing a no-argument click callback.
 */
package com.evberia.messagechecker.ui.root

class IndexedClickAction(private val action: (Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() = action(index)
}
