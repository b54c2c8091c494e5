/*
 * Text callback that forwards each query string unchanged to the search view model's search
 * method.
 */
package com.evberia.messagechecker.ui.root

import com.evberia.messagechecker.ui.main.MainSearchViewModel

class SearchQueryAction(private val model: MainSearchViewModel) : (String) -> Unit {
    override fun invoke(query: String) = model.search(query)
}
