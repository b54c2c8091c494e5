/*
 * Layout callback, attached to the selector chip in SelectedAppsItemContent, that registers that
 * chip's coordinates as the SwitchFavoriteShownKey tutorial target.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.ui.layout.LayoutCoordinates
import tutorial.TutorialKey

class ExpandAppAction(private val model: MainRootViewModel) : (LayoutCoordinates) -> Unit {
    override fun invoke(query: LayoutCoordinates) = model.onTutorialTargetLayout(TutorialKey.SwitchFavoriteShownKey(), query)
}
