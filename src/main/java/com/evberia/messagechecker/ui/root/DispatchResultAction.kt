/*
 * Layout callback that reports its node's coordinates to the model as the SearchShownKey tutorial
 * target each time it runs.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.ui.layout.LayoutCoordinates
import tutorial.TutorialKey

class DispatchResultAction(private val model: MainRootViewModel) : (LayoutCoordinates) -> Unit {
    override fun invoke(query: LayoutCoordinates) = model.onTutorialTargetLayout(TutorialKey.SearchShownKey(), query)
}
