/*
 * A composable helper that shows label.a as an auto-reply title and ignores the item scope it
 * receives.
 */
package com.evberia.messagechecker.ui.check.user

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope as d_2
import uk.g0_2

class TextItemRenderer(private val label: g0_2<String>) {
    @Composable
    fun renderLabel(item: d_2) {
        ShowAutoReplyTitle(label.a)
    }
}
