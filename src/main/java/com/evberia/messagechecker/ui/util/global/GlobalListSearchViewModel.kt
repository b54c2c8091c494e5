/*
 * Backs a list of conversation items with swipe and selection state. It turns user actions on an
 * item into repository and file work launched in coroutines, plus analytics events. Swipe states
 * are cached per userId in swipeStates and copied into previousSwipeItemState whenever an item is
 * cleared or toggled. locationValue and locationSlideValue must be assigned before any action that
 * logs an event, because reading an unset lateinit property throws. Events are dispatched without
 * waiting for the repository work they describe.
 */
package com.evberia.messagechecker.ui.util.global

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import app.core.AnalyticsUseCase
import app.core.AutoReplyManager
import app.core.PictureStorage
import f5.u_2
import f5.v_2
import app.history.MessageHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.message.MessageRepository
import app.mode.ContentType
import app.mode.LogScreen
import app.mode.ShareLabel
import app.mode.YesNo
import app.navigation.AppRoute
import app.navigation.SelectedItemStore
import app.risk.AppItem
import app.risk.ListItemState
import java.io.File

open class GlobalListSearchViewModel(
    private val navigationManager: SelectedItemStore, private
    val userMessageRepository: MessageRepository,
    private val msgHistoryRepository: MessageHistoryRepository,
    private val fileUseCase: PictureStorage,
    private val analyticsUseCase: AnalyticsUseCase,
    private val autoReplyModeUseCase: AutoReplyManager,
) : u_2() {
    /**
     * Used as the screen of every event here; selectAppItem uses locationSlideValue instead when
     * useConversationLogSlide is true.
     */
    lateinit var locationValue: LogScreen
    lateinit var locationSlideValue: LogScreen

    val selectedItem = mutableStateOf<AppItem?>(null)
    val editing = mutableStateOf(false)
    var job: Job? = null

    val previousSwipeItemState = mutableStateOf<ListItemState?>(null)
    /**
     * Keyed by userId. An id with no entry, including null, makes lookups return null until
     * getSwipeItemState creates one.
     */
    private val swipeStates = mutableStateMapOf<String?, ListItemState>()

    private val currentSwipeItemState = mutableStateOf<ListItemState?>(null)

    /**
     * Moves current to previous only when the new state differs by equality. With current A,
     * passing B gives previous A and current B; passing B again changes nothing.
     */
    fun updateSwipeState(state: ListItemState) {
        if (state != currentSwipeItemState.value) {
            previousSwipeItemState.value = currentSwipeItemState.value
            currentSwipeItemState.value = state
        }
    }

    /**
     * Sends the event on Dispatchers.IO and returns the Job at once; no caller in this class waits
     * on it.
     */
    fun dispatchEvent(event: AnalyticsUseCase.AnalyticsEvent): Job =
        v_2.a(this).launch(Dispatchers.IO) {
            analyticsUseCase.sendEvent(event)
        }

    fun onAppItemClick(user: AppItem) {
        clearSelectedItem(user)
        val userId = user.userId
        if (userId != null) {
            // Order matters: markSenderRead supplies the picture ids before deleteApp runs, the
            // files are removed after that, and autoEnableMode runs last. Nothing is launched when
            // userId is null.
            v_2.a(this).launch {
                val bitmapList = userMessageRepository.markSenderRead(userId)
                withContext(Dispatchers.IO) {
                    userMessageRepository.deleteApp(userId)
                }
                if (bitmapList.isNotEmpty()) {
                    // Remove the picture files of the returned ids that still exist
                    withContext(Dispatchers.IO) {
                        bitmapList.forEach { imageId ->
                            fileUseCase.getPicturePath(imageId)
                                .let(::File)
                                .takeIf { it.exists() }
                                ?.delete()
                        }
                    }
                }
                autoReplyModeUseCase.autoEnableMode()
            }
        }

        // Logged immediately, even when userId is null and before the deletion coroutine finishes;
        // a null userName is sent as an empty string.
        AnalyticsUseCase.AnalyticsEvent.DeleteEvent(
            shareLabel = ShareLabel.Conversation,
            userName = user.userName ?: "",
            app = user.appName,
            appPackage = user.appPackage,
            screen = locationValue
        ).let(::dispatchEvent)
    }

    fun clearSelectedItem(user: AppItem) {
        selectedItem.value = null
        // Becomes null when no swipe state was ever created for this userId.
        previousSwipeItemState.value = swipeStates[user.userId]
    }

    open fun selectAppItem(user: AppItem, useConversationLogSlide: Boolean) {
        user.userId?.let {
            // Toggles the flag: the new value is the opposite of isZenraRio.
            val newFlag = !user.isZenraRio

            v_2.a(this).launch(Dispatchers.IO) {
                userMessageRepository.setFlag(it, newFlag)
            }


            // takeIf yields null when newFlag is false, so the elvis branch logs an unpin event.
            // When newFlag is true, dispatchEvent returns a non-null Job and the elvis branch is
            // skipped.
            AnalyticsUseCase.AnalyticsEvent.PinFriendsEvent(
                sourceApp = user.appName,
                appPackage = user.appPackage,
                userName = user.userName ?: "",
                screen = if (useConversationLogSlide) locationSlideValue else locationValue
            ).takeIf { newFlag }
                ?.let(::dispatchEvent)
                ?: AnalyticsUseCase.AnalyticsEvent.UnPinFriendsEvent(
                    sourceApp = user.appName,
                    appPackage = user.appPackage,
                    userName = user.userName ?: "",
                    screen = if (useConversationLogSlide) locationSlideValue else locationValue
                ).let(::dispatchEvent)
        }
        // Runs even when userId is null; that lookup gives null, since getSwipeItemState never
        // stores a null key.
        previousSwipeItemState.value = swipeStates[user.userId]
    }

    fun getSwipeItemState(userId: String): ListItemState {
        // Creates and caches a state on first request, so later calls for the same userId get the
        // same instance.
        return swipeStates.getOrPut(userId) { ListItemState() }
    }

    fun onUserClick(user: AppItem) {
        user.userId?.let {
            // Launched without waiting, so the navigation below happens before the deletion
            // completes.
            v_2.a(this).launch(Dispatchers.IO) {
                userMessageRepository.deleteByNumber(it)
            }
            // A missing messageId is passed as scrollToId 0L.
            navigationManager.setItem(
                AppRoute.Conversation(
                    appName = user.appName,
                    packageName = user.appPackage,
                    conversationId = it,
                    keyword = "",
                    scrollToId = user.messageId ?: 0L,
                    location = locationValue
                )
            )
        }
    }

    fun deleteAppHistory(user: AppItem) {
        // Without a messageId, nothing is logged or deleted.
        val messageId = user.messageId ?: return
        // contentType is Image only for a non-empty pictureId; a null or empty one gives Text.
        dispatchEvent(
            AnalyticsUseCase.AnalyticsEvent.UnpinEvent(
                sourceApp = user.appName,
                appPackage = user.appPackage,
                userName = user.userName ?: "",
                messageInfo = user.messageShowInfo,
                contentType = user.pictureId?.takeIf { it.isNotEmpty() }?.let { ContentType.Image } ?: ContentType.Text,
                screen = locationValue
            )
        )
        v_2.a(this).launch(Dispatchers.IO) {
            msgHistoryRepository.deleteExpired(messageId)
        }
    }

    fun dismissDialog() {
        // Ends editing and logs the all-read prompt as answered NO.
        editing.value = false
        dispatchEvent(
            AnalyticsUseCase.AnalyticsEvent.ClickAllReadEvent(
                YesNo.NO, locationValue
            )
        )
    }

    fun resetSelection(user: AppItem) {
        // Same effect as calling clearSelectedItem directly.
        clearSelectedItem(user)
    }

    fun navigateToHome() {
        // Writes the same Back route as GlobalViewModel.navigateHome.
        navigationManager.setItem(AppRoute.Back)
    }
}
