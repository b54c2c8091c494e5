/*
 * Given a URL, finds the message's first urlRiskLevels entry with that url and hands it to
 * UrlViewModel.onScanResult. If no entry matches, it does nothing.
 */
package com.evberia.messagechecker.ui.check.user

import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.ui.url.UrlViewModel

class UrlResultLookup(private val history: MessageHistory, private val viewModel: UrlViewModel) : (String) -> Unit {
    override fun invoke(url: String) {
        history.urlRiskLevels.source.find { it.url == url }?.let {
            viewModel.onScanResult(it)
        }
    }
}
