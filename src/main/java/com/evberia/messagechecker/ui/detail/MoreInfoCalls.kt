package com.evberia.messagechecker.ui.detail

import app.risk.RiskLevel
import com.evberia.messagechecker.data.response.BestRepliesResult
import com.evberia.messagechecker.data.response.Reply
import com.evberia.messagechecker.data.table.MessageHistory
import ui.util.dialog.ChipItem

// The names MoreInfoView calls the view model's event handler and the message's check result by,
// handed on to the view model's and the history's own names.

/** Sends a detail page event to the view model. */
fun MoreInfoViewModel.onEvent(event: DetailState) = handleEvent(event)

/** The message's check result: the fact-check replies found for it. */
val MessageHistory.checkResult: BestRepliesResult
    get() = bestRepliesResult

/** The replies of a check result. */
val BestRepliesResult.items: List<Reply>
    get() = replies

/** The risk level of a message's check result. */
fun RiskLevel.Companion.from(result: BestRepliesResult?): RiskLevel = RiskLevel.fromBestReplies(result)

/** Whether a report dialog's chip is checked. */
var ChipItem.isChecked: Boolean
    get() = checked
    set(value) {
        checked = value
    }
