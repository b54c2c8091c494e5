/*
 * Layout callback that registers its node's coordinates with the model as the MyFavoriteShownKey
 * tutorial target each time it is invoked.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.ui.layout.LayoutCoordinates
import tutorial.TutorialKey

class LongPressAppAction(private val model: MainRootViewModel) : (LayoutCoordinates) -> Unit {
    override fun invoke(query: LayoutCoordinates) = model.onTutorialTargetLayout(TutorialKey.MyFavoriteShownKey(), query)
}
