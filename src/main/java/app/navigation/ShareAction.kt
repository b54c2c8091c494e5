package app.navigation

import android.content.Intent
import com.google.android.play.core.review.ReviewInfo

/**
 * Commands that MainActivity runs for the view models, handed over through DirectionsStore.
 * MainActivity sets the store back to None after each one. The commands are plain classes, so two
 * equal commands sent one after the other are still two different values for the StateFlow.
 */
sealed class ShareAction {

    /**
     * Nothing to run: the store's starting value and the value after a command was handled.
     */
    object None : ShareAction()

    /**
     * Launches the app and shows the permission guide over it. forgetPermission first clears the
     * handled mark of the notification-access guide, so the guide can show again.
     */
    class LaunchApp(val packageName: String, val forgetPermission: Boolean = false) : ShareAction()

    /**
     * Launches the app without a guide and clears the global status.
     */
    class OpenApp(val packageName: String) : ShareAction()

    /**
     * Opens the notification-listener settings and brings the app back once access is granted.
     */
    object RequestNotificationAccess : ShareAction()

    /**
     * Opens the URL with ACTION_VIEW, outside the app.
     */
    class OpenUrl(val url: String) : ShareAction()

    object OpenStorePage : ShareAction()

    /**
     * Starts the intent and then shows the guide for a settings screen.
     */
    class StartIntent(val intent: Intent) : ShareAction()

    /**
     * Starts the intent and then shows the API guide when isApi is true, the step-by-step guide
     * otherwise.
     */
    class StartIntentWithGuide(val intent: Intent, val isApi: Boolean) : ShareAction()

    /**
     * Runs the Play in-app review flow; onComplete runs when the flow ends, whatever its result.
     */
    class RequestReview(val reviewInfo: ReviewInfo, val onComplete: () -> Unit) : ShareAction()

    /**
     * Shares plain text through the system chooser.
     */
    class ShareText(val text: String) : ShareAction()

    object OpenSettingInfoDetection : ShareAction()
}
