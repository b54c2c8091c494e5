/*
 * Layout callback, attached to the selector's down-arrow icon, that passes the icon's coordinates
 * to onEndLayoutChanged.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.ui.layout.LayoutCoordinates

class PressAppAction(private val model: MainRootViewModel) : (LayoutCoordinates) -> Unit {
    override fun invoke(query: LayoutCoordinates) = model.onEndLayoutChanged(query)
}
