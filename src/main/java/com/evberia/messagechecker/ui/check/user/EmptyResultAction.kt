/*
 * A singleton no-op that takes LayoutCoordinates and ignores them.
 */
package com.evberia.messagechecker.ui.check.user

import androidx.compose.ui.layout.LayoutCoordinates as q_2

object EmptyResultAction : (q_2) -> Unit {
    override fun invoke(it: q_2) {}
}
