package tutorial

import androidx.compose.ui.geometry.Rect

/**
 * The one-time tip a screen shows, drawn by TutorialView. Each tip carries the root bounds of the
 * element it points at; None shows nothing. ZenraRioSlideShow is shown by the screen itself as a
 * dialog, so TutorialView draws nothing for it.
 */
sealed class TutorialType {

    object None : TutorialType()

    object ZenraRioSlideShow : TutorialType()

    data class AddFavorite(@get:JvmName("rect") val rect: Rect) : TutorialType()

    data class LongClickMessage(@get:JvmName("rect") val rect: Rect) : TutorialType()

    data class SwitchZenraRio(@get:JvmName("rect") val rect: Rect) : TutorialType()

    data class UserListAddZenraRio(@get:JvmName("rect") val rect: Rect) : TutorialType()

    data class ConversationAddZenraRio(@get:JvmName("rect") val rect: Rect) : TutorialType()

    data class NotificationSelection(@get:JvmName("rect") val rect: Rect) : TutorialType()

    data class SettingAutoReply(@get:JvmName("rect") val rect: Rect) : TutorialType()

    data class EditAutoReply(@get:JvmName("rect") val rect: Rect) : TutorialType()

    data class EditAiSummary(@get:JvmName("rect") val rect: Rect) : TutorialType()
}
