/*
 * Supplies the composable body for a single message's detail page. It needs the messageId
 * argument. With it, the page is reported to MainViewModel when its entry is current, and
 * MessageDetailScreen is rendered with two Hilt view models.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evberia.messagechecker.ui.detail.MessageDetailScreen
import com.evberia.messagechecker.ui.detail.MoreInfoViewModel
import com.evberia.messagechecker.ui.url.UrlViewModel
import app.mode.ScreenName
import com.evberia.messagechecker.app.navigation.messageId

class MessageDetailDestination(
    private val navController: NavHostController,
    private val model: MainViewModel
) {

    /**
     * Without a messageId the lambda returns at once, so nothing is reported and nothing is drawn
     * for that entry.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = content@{ backStackEntry ->
        val messageId = backStackEntry.messageId ?: return@content
        val currentDestination = navController.currentDestination

        // Only when this entry is the controller's current destination
        if (currentDestination?.route == backStackEntry.destination.route) {
            model.navigateTo(ScreenName.DetailPage)
        }

        // Both view models come from hiltViewModel with its default owner, the back stack entry,
        // so they live as long as this entry.
        val moreInfoViewModel: MoreInfoViewModel = viewModel()
        val urlViewModel: UrlViewModel = viewModel()
        MessageDetailScreen(
            messageId = messageId,
            moreInfoViewModel = moreInfoViewModel,
            urlViewModel = urlViewModel
        )
    }
}
