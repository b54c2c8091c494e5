package app.core

import android.os.Bundle
import app.analytics.AnalyticsHelper
import app.mode.ActionType
import app.mode.AutoReplyMode
import app.mode.ButtonType
import app.mode.ContentType
import app.mode.DialogType
import app.mode.EditAction
import app.mode.FilterType
import app.mode.FriendListType
import app.mode.LogScreen
import app.mode.ModeType
import app.mode.OnOff
import app.mode.ScreenName
import app.mode.SecurityFeature
import app.mode.ShareLabel
import app.mode.ToggleAction
import app.mode.TutorialScreen
import app.mode.YesNo
import app.rating.SettingsStore
import app.risk.RiskLevel
import com.evberia.messagechecker.data.table.MessageHistory
import com.evberia.messagechecker.data.table.UserMessage
import javax.inject.Inject

/**
 * Turns the app's analytics events and user properties into event names and parameter bundles and
 * hands them to [AnalyticsHelper]. Every event carries the app's user id.
 */
class AnalyticsUseCase @Inject constructor(
    private val idUseCase: RequestIdProvider
) {
    private val analyticsHelper = AnalyticsHelper()

    /**
     * Suspends while the user id is read, so the id is set before the event is logged.
     */
    suspend fun sendEvent(event: AnalyticsEvent) {
        analyticsHelper.setUserId(idUseCase.loadId())
        analyticsHelper.logEvent(event.name, event.toBundle())
    }

    suspend fun logEvent(event: Event) = sendEvent(event)

    fun setUserProperty(property: UserProperty) {
        analyticsHelper.setUserProperty(property.name, property.value)
    }

    /**
     * Reports the switch state of a setting as a user property named after the setting.
     */
    fun updateSetting(type: SettingsStore.SettingType, enabled: Boolean) {
        val name = when (type) {
            SettingsStore.SettingType.Detection -> "detection"
            SettingsStore.SettingType.UrlScan -> "url_scan"
            SettingsStore.SettingType.CryptoAddressDetection -> "crypto_address_detection"
            SettingsStore.SettingType.PopupAll -> "popup_all"
            SettingsStore.SettingType.AcceptNotify -> "accept_notify"
        }
        analyticsHelper.setUserProperty(name, OnOff.fromBoolean(enabled).name)
    }

    /**
     * Numbers are kept as numbers; every other value, enums included, is sent as its text.
     */
    private fun AnalyticsEvent.toBundle() = Bundle().apply {
        params.forEach { (key, value) ->
            when (value) {
                is Int -> putLong(key, value.toLong())
                is Long -> putLong(key, value)
                else -> putString(key, value.toString())
            }
        }
    }

    sealed class UserProperty(val name: String, val value: String) {
        class RegionProperty(region: String) : UserProperty("region", region)
    }

    /**
     * An event's name and parameters. "APP_name", "package_name" and "Location" are the keys the
     * screens use for the app, its package and the screen an action came from.
     */
    sealed class AnalyticsEvent(val name: String, vararg params: Pair<String, Any>) {
        val params: Map<String, Any> = params.toMap()

        class AddZenraRioEvent(appName: String, appPackage: String, userName: String, screen: LogScreen) :
            AnalyticsEvent(
                "add_zenra_rio",
                "APP_name" to appName, "package_name" to appPackage, "user_name" to userName, "Location" to screen
            )

        class AiSummarySelectionEvent(category: String, subcategory: String, status: OnOff, sessionId: String) :
            AnalyticsEvent(
                "ai_summary_selection",
                "category" to category, "subcategory" to subcategory, "status" to status, "session_id" to sessionId
            )

        class AppNotificationFilterEvent(filterType: FilterType, appName: String, appPackage: String) :
            AnalyticsEvent(
                "app_notification_filter",
                "filter_type" to filterType, "APP_name" to appName, "package_name" to appPackage
            )

        class AppNotificationSelectionEvent(
            filterType: FilterType,
            enable: OnOff,
            selectedApp: String = "",
            appPackageName: String = ""
        ) : AnalyticsEvent(
            "app_notification_selection",
            "filter_type" to filterType, "status" to enable, "APP_name" to selectedApp, "package_name" to appPackageName
        )

        class ApplyAppsSetEvent(isOn: Boolean, label: String, packageName: String, location: LogScreen) :
            AnalyticsEvent(
                "apply_apps_set",
                "status" to OnOff.fromBoolean(isOn), "APP_name" to label, "package_name" to packageName,
                "Location" to location
            )

        class AutoReplyModeContentEvent(mode: AutoReplyMode, content: String) :
            AnalyticsEvent("auto_reply_mode_content", "mode" to mode, "content" to content)

        class AutoReplyModeFriendsEvent(
            app_name: String,
            app_package: String,
            mode: ModeType,
            status: OnOff,
            user_name: String,
            user_id: String
        ) : AnalyticsEvent(
            "auto_reply_mode_friends",
            "APP_name" to app_name, "package_name" to app_package, "mode" to mode, "status" to status,
            "user_name" to user_name, "user_id" to user_id
        )

        class AutoReplyModeNotificationPushEvent(mode: AutoReplyMode) :
            AnalyticsEvent("auto_reply_mode_notification_push", "mode" to mode)

        class AutoReplyModeOffPushEvent(mode: AutoReplyMode) :
            AnalyticsEvent("auto_reply_mode_off_push", "mode" to mode)

        class AutoReplyModeSelectionEvent(mode: AutoReplyMode, status: OnOff, location: LogScreen) :
            AnalyticsEvent("auto_reply_mode_selection", "mode" to mode, "status" to status, "Location" to location)

        class AutoReplyWidgetClickEvent(action: ActionType) :
            AnalyticsEvent("auto_reply_widget_click", "action" to action)

        class ClickAllReadEvent(answer: YesNo, screen: LogScreen) :
            AnalyticsEvent("click_all_read", "answer" to answer, "Location" to screen)

        object CloseAutoStartHintEvent : AnalyticsEvent("close_auto_start_hint")

        object CloseDetectHintEvent : AnalyticsEvent("close_detect_hint")

        class CopyEvent(userName: String, appName: String) :
            AnalyticsEvent("copy", "user_name" to userName, "APP_name" to appName)

        class CryptoAddressDetectionEnabledOnEvent(logScreen: LogScreen) :
            AnalyticsEvent("crypto_address_detection_enabled_on", "Location" to logScreen)

        class CryptoAddressDetectionEnabledOffEvent(logScreen: LogScreen) :
            AnalyticsEvent("crypto_address_detection_enabled_off", "Location" to logScreen)

        class DeleteEvent(shareLabel: ShareLabel, userName: String, app: String, appPackage: String, screen: LogScreen) :
            AnalyticsEvent(
                "delete",
                "label" to shareLabel.label, "user_name" to userName, "APP_name" to app, "package_name" to appPackage,
                "Location" to screen
            )

        /**
         * dialogPosition is the page shown when the button was clicked, for dialogs with pages. An [Event], as
         * OpenDialogEvent is: the slide-show dialogs hand both to screens whose tracking action takes Events.
         */
        class DialogClickEvent(
            dialogType: DialogType,
            dialogPosition: Int? = null,
            buttonType: ButtonType,
            logScreen: LogScreen
        ) : Event(
            "dialog_click",
            *listOfNotNull(
                "dialog_type" to dialogType,
                dialogPosition?.let { "dialog_position" to it },
                "button_type" to buttonType,
                "Location" to logScreen
            ).toTypedArray()
        )

        class DownloadEvent(appType: String, appPackage: String, screen: LogScreen, name: String) :
            AnalyticsEvent(
                "download",
                "APP_name" to appType, "package_name" to appPackage, "Location" to screen, "user_name" to name
            )

        class KeywordsEvent(action: EditAction, appName: String, appPackage: String, keyword: String) :
            AnalyticsEvent(
                "keywords",
                "action" to action, "APP_name" to appName, "package_name" to appPackage, "keyword" to keyword
            )

        object MigrationUuidEvent : AnalyticsEvent("migration_uuid")

        class MisinformationEnabledOnEvent(logScreen: LogScreen) :
            AnalyticsEvent("misinformation_enabled_on", "Location" to logScreen)

        class MisinformationEnabledOffEvent(logScreen: LogScreen) :
            AnalyticsEvent("misinformation_enabled_off", "Location" to logScreen)

        class MyFavoriteAppSetEvent(isFavorite: Boolean, appName: String, appPackage: String, screen: LogScreen) :
            AnalyticsEvent(
                "my_favorite_app_set",
                "status" to OnOff.fromBoolean(isFavorite), "APP_name" to appName, "package_name" to appPackage,
                "Location" to screen
            )

        class NotificationActionEvent(eventLabel: String, name: String, app: String) :
            AnalyticsEvent("notification_action", "label" to eventLabel, "user_name" to name, "APP_name" to app)

        class OpenAlertEvent(dialogType: DialogType) :
            AnalyticsEvent("open_alert", "dialog_type" to dialogType)

        class OpenAppEvent(userMessage: UserMessage) :
            AnalyticsEvent(
                "open_app",
                "APP_name" to userMessage.app, "package_name" to userMessage.packageName,
                "user_name" to userMessage.name
            )

        object OpenAutoStartSettingEvent : AnalyticsEvent("open_auto_start_setting")

        object OpenDetectHintEvent : AnalyticsEvent("open_detect_hint")

        class OpenDialogEvent : Event {
            constructor(dialogType: DialogType, logScreen: LogScreen) :
                super("open_dialog", "dialog_type" to dialogType, "Location" to logScreen)

            /**
             * A message's history dialog; the label tells a text message from an image.
             */
            constructor(shareLabel: ShareLabel, userId: String, name: String, app: String, logScreen: LogScreen) :
                super(
                    "open_dialog",
                    "dialog_type" to shareLabel.label, "user_id" to userId, "user_name" to name, "APP_name" to app,
                    "Location" to logScreen
                )
        }

        /**
         * An empty label means the page showed no results.
         */
        class PageViewEvent(label: String, screen: LogScreen) :
            AnalyticsEvent("page_view", "label" to label, "Location" to screen)

        class PinFriendsEvent(sourceApp: String, appPackage: String, userName: String, screen: LogScreen) :
            AnalyticsEvent(
                "pin_friends",
                "APP_name" to sourceApp, "package_name" to appPackage, "user_name" to userName, "Location" to screen
            )

        class PinMessageEvent(message: MessageHistory) :
            AnalyticsEvent(
                "pin_message",
                "APP_name" to message.app, "package_name" to message.appPackage, "user_name" to message.name,
                "messageLabel" to message.messageShowInfo.code,
                "content_type" to if (message.pictureId.isEmpty()) ContentType.Text else ContentType.Image
            )

        class RemoveZenraRioEvent(appName: String, appPackage: String, userName: String, screen: LogScreen) :
            AnalyticsEvent(
                "remove_zenra_rio",
                "APP_name" to appName, "package_name" to appPackage, "user_name" to userName, "Location" to screen
            )

        class ReplyEvent(userId: String, name: String, sourceApp: String, screen: LogScreen) :
            AnalyticsEvent(
                "reply",
                "user_id" to userId, "user_name" to name, "APP_name" to sourceApp, "Location" to screen
            )

        class ReportEvent(history: MessageHistory) :
            AnalyticsEvent(
                "report",
                "APP_name" to history.app, "package_name" to history.appPackage,
                "messageLabel" to history.messageShowInfo.code
            )

        class RiskDetailEvent(history: MessageHistory, source: LogScreen) :
            AnalyticsEvent(
                "risk_detail",
                "APP_name" to history.app, "package_name" to history.appPackage,
                "messageLabel" to history.messageShowInfo.code, "Location" to source
            )

        /**
         * params are sent beside the screen name, e.g. "messageLabel" for a pop-up.
         */
        class ScreenViewEvent(screenName: ScreenName, params: Map<String, Any> = emptyMap()) :
            AnalyticsEvent("screen_view", "screen_name" to screenName.screenName, *params.toList().toTypedArray())

        class SearchActionEvent(action: ShareLabel, appName: String, appPackage: String, userName: String) :
            AnalyticsEvent(
                "search_action",
                "action" to action.label, "APP_name" to appName, "package_name" to appPackage, "user_name" to userName
            )

        class SearchMCEvent(screen: LogScreen, eventKeyword: String, keyword: String) :
            AnalyticsEvent("search_mc", "Location" to screen, "event_keyword" to eventKeyword, "keyword" to keyword)

        class SearchMcClickEvent(
            screen: LogScreen,
            keyword: String,
            appName: String,
            appPackage: String,
            resultType: ShareLabel
        ) : AnalyticsEvent(
            "search_mc_click",
            "Location" to screen, "keyword" to keyword, "APP_name" to appName, "package_name" to appPackage,
            "result_type" to resultType.label
        )

        /**
         * keyword holds the labels of the result sections that had items.
         */
        class SearchMcResultEvent(keyword: String, enterWay: LogScreen) :
            AnalyticsEvent("search_mc_result", "keyword" to keyword, "Location" to enterWay)

        class SearchStartEvent(screen: LogScreen, appName: String, appPackage: String) :
            AnalyticsEvent("search_start", "Location" to screen, "APP_name" to appName, "package_name" to appPackage)

        class SettingAISummaryEvent(status: OnOff) :
            AnalyticsEvent("setting_ai_summary", "status" to status)

        class SettingInformationDetectionEvent(feature: SecurityFeature, status: OnOff) :
            AnalyticsEvent("setting_information_detection", "feature" to feature, "status" to status)

        class ShareEvent(source: String, appPackage: String, type: ContentType, screen: LogScreen) :
            AnalyticsEvent(
                "share",
                "APP_name" to source, "package_name" to appPackage, "content_type" to type, "Location" to screen
            )

        class ShowDialogEvent(dialogType: DialogType, screen: LogScreen) :
            AnalyticsEvent("show_dialog", "dialog_type" to dialogType, "Location" to screen)

        /**
         * tracking is the "[users,apps,scam,risky]" count text of the summary.
         */
        class SummaryPushEvent(tracking: String) :
            AnalyticsEvent("summary_push", "summary" to tracking)

        class UnPinFriendsEvent(sourceApp: String, appPackage: String, userName: String, screen: LogScreen) :
            AnalyticsEvent(
                "unpin_friends",
                "APP_name" to sourceApp, "package_name" to appPackage, "user_name" to userName, "Location" to screen
            )

        class UnpinEvent(
            sourceApp: String,
            appPackage: String,
            userName: String,
            messageInfo: RiskLevel,
            contentType: ContentType,
            screen: LogScreen
        ) : AnalyticsEvent(
            "unpin_message",
            "APP_name" to sourceApp, "package_name" to appPackage, "user_name" to userName,
            "messageLabel" to messageInfo.code, "content_type" to contentType, "Location" to screen
        )

        class UnsafeAlertEvent(status: OnOff, screen: LogScreen) :
            AnalyticsEvent("unsafe_alert", "status" to status, "Location" to screen)

        class UrlScanEnabledOnEvent(logScreen: LogScreen) :
            AnalyticsEvent("url_scan_enabled_on", "Location" to logScreen)

        class UrlScanEnabledOffEvent(logScreen: LogScreen) :
            AnalyticsEvent("url_scan_enabled_off", "Location" to logScreen)

        object WhatsAppsGetMessageEvent : AnalyticsEvent("whats_apps_get_message")

        object WhatsAppsGetPhotoEvent : AnalyticsEvent("whats_apps_get_photo")

        object WhatsAppsGetVideoEvent : AnalyticsEvent("whats_apps_get_video")
    }

    /**
     * Events of the main screens, the notification clicks, the onboarding and the server calls.
     */
    sealed class Event(name: String, vararg params: Pair<String, Any>) : AnalyticsEvent(name, *params) {

        object AiSummaryNotificationClick : Event("ai_summary_notification_click")

        class AutoReplyModeNotificationClick(mode: AutoReplyMode) :
            Event("auto_reply_mode_notification_click", "mode" to mode)

        class CallApiRepliesSearchEvent(address: String, date: String) :
            Event("call_api_replies_search", "address" to address, "date" to date)

        class CallApiScanCryptoWalletEvent(address: String, date: String) :
            Event("call_api_scan_crypto_wallet", "address" to address, "date" to date)

        class CallApiUrlScanEvent(address: String, date: String) :
            Event("call_api_url_scan", "address" to address, "date" to date)

        class CheckNotificationClick(label: String) :
            Event("check_notification_click", "label" to label)

        class DalsaViaNotificationClick(mode: AutoReplyMode) :
            Event("dalsa_via_notification_click", "mode" to mode)

        class DialogAction(answer: YesNo, location: LogScreen) :
            Event("dialog_action", "answer" to answer, "Location" to location)

        class ExpandItem(preview: ScreenName) :
            Event("expand_item", "screen_name" to preview.screenName)

        class HistoryEntry(group: ToggleAction) :
            Event("history_entry", "group" to group)

        class MarketReferrer(link: String) :
            Event("market_referrer", "referrer" to link)

        class MessageClick(
            appName: String,
            packageName: String,
            userName: String,
            riskLevel: RiskLevel,
            contentType: ContentType,
            location: LogScreen
        ) : Event(
            "message_click",
            "APP_name" to appName, "package_name" to packageName, "user_name" to userName,
            "messageLabel" to riskLevel.code, "content_type" to contentType, "Location" to location
        )

        class OnboardingStepDuration(step: OnboardingStepList.OnboardingStep, durationMillis: Long) :
            Event("onboarding_step_duration", "step" to step.name, "duration" to durationMillis)

        class PermissionState(permission: SecurityFeature, status: OnOff) :
            Event("permission_state", "permission" to permission, "status" to status)

        class Pin(appName: String, packageName: String, userName: String, location: LogScreen) :
            Event(
                "pin",
                "APP_name" to appName, "package_name" to packageName, "user_name" to userName, "Location" to location
            )

        class PrivacyConsent(answer: YesNo) :
            Event("privacy_consent", "answer" to answer)

        class PrivacySwitch(status: OnOff, location: LogScreen) :
            Event("privacy_switch", "status" to status, "Location" to location)

        class ReceiveAdjustLinkEvent(deeplink: String) :
            Event("receive_adjust_link", "deeplink" to deeplink)

        object RefreshRequested : Event("refresh_requested")

        class RemoveItem(itemType: ShareLabel, userName: String, appName: String, packageName: String, location: LogScreen) :
            Event(
                "remove_item",
                "label" to itemType.label, "user_name" to userName, "APP_name" to appName,
                "package_name" to packageName, "Location" to location
            )

        /**
         * params are sent beside the screen name, e.g. "APP_name" and "package_name" of a user list.
         */
        class ScreenView(screen: ScreenName, params: Map<String, Any> = emptyMap()) :
            Event("screen_view", "screen_name" to screen.screenName, *params.toList().toTypedArray())

        object SelectionNotificationClick : Event("selection_notification_click")

        /**
         * tracking is the summary's count text that the notification carried.
         */
        class SummaryNotificationClick(tracking: String) :
            Event("summary_notification_click", "summary" to tracking)

        class SwitchTab(tab: FriendListType) :
            Event("switch_tab", "tab" to tab)

        class TutorialStep(step: TutorialScreen) :
            Event("tutorial_step", "step" to step)

        class Unpin(appName: String, packageName: String, userName: String, location: LogScreen) :
            Event(
                "unpin",
                "APP_name" to appName, "package_name" to packageName, "user_name" to userName, "Location" to location
            )

        class UserListView(appName: String, packageName: String) :
            Event("user_list_view", "APP_name" to appName, "package_name" to packageName)
    }
}
