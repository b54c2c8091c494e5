/*
 * Click handler that expands the search view model's search using the root model's
 * currentLocation, read when clicked.
 */
package com.evberia.messagechecker.ui.root

import com.evberia.messagechecker.ui.main.MainSearchViewModel

class SyncSelectionAction(private val searchModel: MainSearchViewModel, private val rootModel: MainRootViewModel) : () -> Unit {
    override fun invoke() = searchModel.expandSearch(rootModel.currentLocation)
}
