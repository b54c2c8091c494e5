/*
 * Turns UI actions into navigation and share requests. The navigate methods each publish an
 * AppRoute to SelectedItemStore. shareUrlResult first sends an analytics event and then builds a
 * localized share text from the verdict, the saved region and the URL. It posts that text to
 * DirectionsStore as a ShareAction.
 */
package app.core

import android.content.Context
import com.evberia.messagechecker.R
import com.evberia.messagechecker.data.response.Reply
import app.mode.ContentType
import app.mode.LogScreen
import app.navigation.AppRoute
import app.navigation.DirectionsStore
import app.navigation.SelectedItemStore
import app.navigation.ShareAction
import app.urlscan.ScanVerdict
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Class with various callback functions such as screen switching
 */
class ReplyShareHandler(
    private val context: Context,
    private val mainNavigationManager: SelectedItemStore,
    private val activityActionManager: DirectionsStore,
    private val regionUseCase: RatingLocalization,
    private val analyticsUseCase: AnalyticsUseCase
) {
    fun navigateToHome() {
        mainNavigationManager.setItem(AppRoute.Back)
    }

    fun navigateToReply(reply: Reply) {
        // The source is URL-encoded so it can be carried as a route argument. For example, "a b"
        // becomes "a+b".
        val title = URLEncoder.encode(reply.source, StandardCharsets.UTF_8.toString())
        mainNavigationManager.setItem(AppRoute.InAppBrowser(title))
    }

    fun navigateToMessageHistory() {
        mainNavigationManager.setItem(AppRoute.SettingReportEmailSuggestion())
    }

    /**
     * Logs the share event and shares the URL with its risk level.
     */
    suspend fun shareUrlResult(
        userId: String,
        messageId: String,
        level: ScanVerdict,
        url: String
    ) {
        val event = AnalyticsUseCase.AnalyticsEvent.ShareEvent(
            source = messageId,
            appPackage = userId,
            type = ContentType.Text,
            screen = LogScreen.DetailPage
        )
        // The share event is sent before the share text is built and posted.
        analyticsUseCase.sendEvent(event)

        // This when is used as a value, so it must cover every ScanVerdict. A new verdict needs
        // its own string branch here.
        val levelString = when (level) {
            ScanVerdict.Malicious -> context.getString(R.string.check_maicious_url)
            ScanVerdict.Safe -> context.getString(R.string.check_safe_url)
            ScanVerdict.Suspicious -> context.getString(R.string.check_suspicious_url)
        }
        val lang = regionUseCase.getSavedRegion()
        // The arguments go in a fixed order: verdict text, saved region, then URL. They must match
        // the placeholder order in url_detail_share.
        val msg = context.getString(R.string.url_detail_share, levelString, lang, url)
        activityActionManager.setDirections(
            ShareAction.ShareText(msg)
        )
    }
}
