/*
 * Passes the layout coordinates it receives to the model's top-layout change handler.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.ui.layout.LayoutCoordinates

class OnAddAppSelected(
    private val model: MainRootViewModel
) {

    fun onSelected(layout: LayoutCoordinates) {
        model.onTopLayoutChanged(layout)
    }
}
