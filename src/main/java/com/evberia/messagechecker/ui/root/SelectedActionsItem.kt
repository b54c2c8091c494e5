/*
 * Picks the trailing action button from the model's summary count. A count of 0 gives an add
 * button that opens settings and reports its layout. A count of 1 gives an arrow to the card
 * screen.
 */
package com.evberia.messagechecker.ui.root

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evberia.messagechecker.R

class SelectedActionsItem(
    private val model: MainRootViewModel
) {

    @Composable
    fun renderActions(scope: LazyItemScope) {
        // Any other count leaves the actions slot empty.
        when (model.summaryCountState.value) {
            0 -> {
                AddSelectedButton(
                    R.string.icon_add,
                    OnAddClick(model)::onClick,
                    OnAddAppSelected(model)::onSelected
                )
            }

            1 -> {
                AddSelectedButton(
                    iconRes = R.string.icon_arrow_right,
                    onClick = OnCardClick(model)::onClick
                )
            }

            else -> {}
        }
    }
}
