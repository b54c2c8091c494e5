/*
 * Click handler that clears the search view model's keyword through clearKeyword.
 */
package com.evberia.messagechecker.ui.root

import com.evberia.messagechecker.ui.main.MainSearchViewModel

class RefreshResultsAction(private val model: MainSearchViewModel) : () -> Unit {
    override fun invoke() = model.clearKeyword()
}
