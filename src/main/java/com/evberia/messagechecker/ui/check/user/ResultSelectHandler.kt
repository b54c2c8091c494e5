/*
 * A layout callback for one list row: for row 0 it passes the coordinates to the model and then
 * calls checkAndShowCompletion.
 */
package com.evberia.messagechecker.ui.check.user

import androidx.compose.ui.layout.LayoutCoordinates as q_2

class ResultSelectHandler(private val index: Int, private val model: CheckUserViewModel) : (q_2) -> Unit {
    override fun invoke(it: q_2) {
        // 僅處理列表中的第一筆訊息
        if (index == 0) {
            model.reportLayoutIfEnabled(it)
            model.checkAndShowCompletion()
        }
    }
}
