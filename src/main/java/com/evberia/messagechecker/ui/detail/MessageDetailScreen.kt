package com.evberia.messagechecker.ui.detail

import androidx.compose.runtime.Composable
import com.evberia.messagechecker.ui.url.UrlViewModel

/**
 * The detail page of one message (route MessageDetail): its verdict, the replies, URL and wallet
 * findings and the helpful / not-helpful feedback, drawn by MoreInfoScreen.
 */
@Composable
fun MessageDetailScreen(messageId: Long, moreInfoViewModel: MoreInfoViewModel, urlViewModel: UrlViewModel) {
    MoreInfoScreen(historyId = messageId, viewModel = moreInfoViewModel, urlViewModel = urlViewModel)
}
