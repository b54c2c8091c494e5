/*
 * Shows the message check screen for one conversation, built from the back-stack entry's
 * arguments. The package name and the conversation ID are both required, and without either one
 * the destination draws nothing. While this entry is current, it reports the conversation to
 * MainViewModel and hands the screen a fresh list state and two Hilt-provided view models.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evberia.messagechecker.app.navigation.getAppName
import com.evberia.messagechecker.app.navigation.getConversationId
import com.evberia.messagechecker.app.navigation.getKeyword
import com.evberia.messagechecker.app.navigation.getLocation
import com.evberia.messagechecker.app.navigation.getModeType
import com.evberia.messagechecker.app.navigation.getPackageName
import com.evberia.messagechecker.app.navigation.getReplyHistoryEndTime
import com.evberia.messagechecker.app.navigation.getReplyHistoryStartTime
import com.evberia.messagechecker.app.navigation.getScrollToId
import com.evberia.messagechecker.ui.check.user.CheckUserScreen
import com.evberia.messagechecker.ui.check.user.CheckUserViewModel
import com.evberia.messagechecker.ui.url.UrlViewModel

class CheckUserDestination(private val navController: NavHostController, private val mainViewModel: MainViewModel) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        val packageName = navBackStackEntry.getPackageName()
        val conversationId = navBackStackEntry.getConversationId()
        // The return comes before any composable is emitted, so a missing argument leaves the
        // screen empty and the !! calls below are never reached.
        if (packageName == null || conversationId == null) return

        if (navController.currentDestination?.route == navBackStackEntry.destination.route) {
            // pass the location to view model
            val location = navBackStackEntry.getLocation() ?: ""
            val threadId = navBackStackEntry.getConversationId() ?: ""
            // Reports through trackConversation rather than navigateTo, passing the location and
            // the conversation ID as the thread ID; a missing location becomes an empty string.
            mainViewModel.trackConversation(location, threadId)
        }

        CheckUserScreen(
            appName = navBackStackEntry.getAppName() ?: "",
            packageName = navBackStackEntry.getPackageName()!!,
            conversationId = navBackStackEntry.getConversationId()!!,
            keyword = navBackStackEntry.getKeyword() ?: "",
            scrollToPositionId = navBackStackEntry.getScrollToId() ?: 0L,
            modeType = navBackStackEntry.getModeType(),
            replyHistoryStartTime = navBackStackEntry.getReplyHistoryStartTime(),
            replyHistoryEndTime = navBackStackEntry.getReplyHistoryEndTime(),
            lazyListState = rememberLazyListState(),
            viewModel = viewModel<CheckUserViewModel>(),
            urlViewModel = viewModel<UrlViewModel>(),
        )
    }
}
