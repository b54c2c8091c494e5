/*
 * Layout callback that forwards one set of coordinates to three model hooks in order: bottom
 * layout, start layout, then the FavoriteSlideShownKey tutorial target.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.ui.layout.LayoutCoordinates
import tutorial.TutorialKey

class ApplySelectionAction(private val model: MainRootViewModel) : (LayoutCoordinates) -> Unit {
    override fun invoke(query: LayoutCoordinates) {
        model.onBottomLayoutChanged(query)
        model.onStartLayoutChanged(query)
        model.onTutorialTargetLayout(TutorialKey.FavoriteSlideShownKey(), query)
    }
}
