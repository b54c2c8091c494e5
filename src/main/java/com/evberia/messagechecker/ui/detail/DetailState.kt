/*
 * Models the detail screen's state as nothing loaded yet, a fetched reply, or a URL scan result.
 */
package com.evberia.messagechecker.ui.detail

import com.evberia.messagechecker.data.response.Reply
import com.evberia.messagechecker.data.response.UrlScanResult

sealed class DetailState {
    object Idle : DetailState()
    class ReplyState(val reply: Reply) : DetailState()
    class UrlScanState(val urlScanResult: UrlScanResult) : DetailState()
}
