package app.navigation

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.mode.LogScreen

/**
 * The three constructor values are fixed at construction and read-only. The arguments and
 * deepLinks lists default to empty, so a subtype that passes neither declares no typed arguments
 * and cannot be reached by URI.
 */
sealed class AppRoute(
    val route: String,
    val arguments: List<NamedNavArgument> = emptyList(),
    val deepLinks: List<NavDeepLink> = emptyList(),
) {
    object None : AppRoute("none")
    object Back : AppRoute("back")

    object MainRoot : AppRoute(route = "mainRoot")
    object Main : AppRoute(route = "main")

    object Setting : AppRoute(route = "setting")

    /**
     * 设置 菜单
     */
    object SettingRoot : AppRoute(route = "settingRoot")

    /**
     *  配置 自动回复届面
     */
    object SettingAutoReplyMode : AppRoute(route = "settingAutoReplyMode")

    object SettingAutoReplyModeRoot : AppRoute(route = "settingAutoReplyModeRoot")

    /**
     * 添加联系人
     * @param modeType - [Int] 模式类型
     */
    class SettingAutoReplyModeAddFriends(modeType: Int) : AppRoute(
        route = "settingAutoReplyModeAddFriends?modeType=$modeType",
        arguments = navArguments
    ) {
        companion object {
            /**
             * Declares modeType as an Int, so Navigation parses its value from the route text
             * rather than passing a string.
             */
            val navArguments = listOf(navArgument("modeType") { type = NavType.IntType })
        }
    }

    /**
     * 配置 自动回复模式
     * @param modeType - [Int] 模式类型
     */
    class SettingAutoReplyModeEdit(modeType: Int, location: LogScreen) : AppRoute(
        route = "settingAutoReplyModeEdit?modeType=$modeType?location=${location.name}",
        arguments = navArguments,
        deepLinks = navDeepLinks
    ) {
        companion object {
            val navArguments = listOf(
                navArgument("modeType") { type = NavType.IntType },
                navArgument("location") { type = NavType.StringType }
            )

            /**
             * The {modeType} and {location} placeholders are filled from the incoming URI and
             * parsed by the navArguments types above, so modeType must be an integer for the link
             * to match.
             */
            val navDeepLinks = listOf(navDeepLink { uriPattern = "messagechecker://settingautoreplymodeedit?modeType={modeType}?location={location}" })

            fun createDeepLink(modeType: Int, location: LogScreen) =
                "messagechecker://settingautoreplymodeedit?modeType=$modeType?location=${location.name}"

            /**
             * Returns exactly the createDeepLink string, as do route and buildRoute below, so all
             * three give identical output for identical input.
             */
            fun getArguments(modeType: Int, location: LogScreen) = createDeepLink(modeType, location)

            fun route(modeType: Int, location: LogScreen) = createDeepLink(modeType, location)

            fun buildRoute(modeType: Int, location: LogScreen) = createDeepLink(modeType, location)
        }
    }

    /**
     * 自动回复模式历史记录
     * @param modeType - [Int] 模式类型
     * @param location - [LogScreen] 日志屏幕
     * @param startTime - [Long] 开始时间
     * @param endTime - [Long] 结束时间
     */
    class AutoReplyModeHistory(
        modeType: Int,
        location: LogScreen,
        startTime: Long = 0L,
        endTime: Long = 0L,
    ) : AppRoute(
        route = "autoReplyModeHistory?modeType=$modeType&location=${location.name}&startTime=$startTime&endTime=$endTime",
        arguments = navArguments,
        deepLinks = navDeepLinks
    ) {
        companion object {
            /**
             * The two time arguments are declared as replyHistoryStartTime and
             * replyHistoryEndTime, matching the placeholder names in navDeepLinks. The constructor
             * route writes them under the query keys startTime and endTime.
             */
            val navArguments = listOf(
                navArgument("modeType") { type = NavType.IntType },
                navArgument("location") { type = NavType.StringType },
                navArgument("replyHistoryStartTime") { type = NavType.LongType },
                navArgument("replyHistoryEndTime") { type = NavType.LongType }
            )

            /**
             * Placeholders map query keys to argument names: startTime={replyHistoryStartTime}
             * binds the startTime query value to the argument replyHistoryStartTime.
             */
            val navDeepLinks = listOf(navDeepLink { uriPattern = "messagechecker://autoreplymodehistory?modeType={modeType}&location={location}&startTime={replyHistoryStartTime}&endTime={replyHistoryEndTime}" })

            /**
             * No defaults here, unlike the constructor, so callers pass both times. For example,
             * (1, loc, 100, 200) yields "...?modeType=1&location=" + loc.name +
             * "&startTime=100&endTime=200".
             */
            fun createDeepLink(
                modeType: Int,
                location: LogScreen,
                startTime: Long,
                endTime: Long
            ) =
                "messagechecker://autoreplymodehistory?modeType=$modeType&location=${location.name}&startTime=$startTime&endTime=$endTime"
        }
    }

    /**
     * 收藏夹
     */
    object SettingFavorites : AppRoute(route = "settingFavorites")

    /**
     * 应用
     */
    object SettingApps : AppRoute(route = "settingApps")

    /**
     * 我拥有的应用程序
     */
    object SettingVeldaVik : AppRoute(route = "settingVeldaVik")

    /**
     * 信息检测
     */
    object SettingInfoDetection : AppRoute(route = "settingInfoDetection")

    /**
     * 关于
     */
    object SettingAbout : AppRoute(route = "settingAbout")

    /**
     * 许可证
     */
    object SettingLicense : AppRoute(route = "settingLicense")

    /**
     * 调试
     */
    object SettingDebug : AppRoute(route = "settingDebug")

    /**
     * 版本
     */
    object SettingAppVersion : AppRoute(route = "settingAppVersion")

    /**
     * 反馈
     */
    object SettingFeedback : AppRoute(route = "settingFeedback")

    /**
     * 汇报一个问题
     */
    object SettingReportProblem : AppRoute(route = "settingReportProblem")

    /**
     * 没有找到来信
     */
    class SettingReportNoMessage : AppRoute(
        route = "settingReportNoMessage",
        deepLinks = navDeepLinks
    ) {

        companion object {
            /**
             * This URI carries no placeholders and no arguments are declared, so only this exact
             * string opens the screen.
             */
            val navDeepLinks = listOf(navDeepLink { uriPattern = "messagechecker://problems.message.display" })

            /**
             * Returns the same literal as the uriPattern above, so navigating by this string
             * resolves to this destination.
             */
            fun getRoute(): String {
                return "messagechecker://problems.message.display"
            }
        }
    }

    /**
     * 报告建议
     */
    class SettingReportEmailSuggestion : AppRoute(
        route = "settingReportEmailSuggestion",
        deepLinks = navDeepLinks
    ) {

        companion object {
            val navDeepLinks = listOf(
                navDeepLink { uriPattern = "messagechecker://problems.report.suggestions" }
            )

            /**
             * Mirrors the single uriPattern in navDeepLinks character for character.
             */
            fun getRoute(): String {
                return "messagechecker://problems.report.suggestions"
            }
        }
    }

    /**
     * 设置消息检查器通知
     */
    class SettingNotification : AppRoute(
        route = "settingNotification",
        deepLinks = navDeepLinks
    ) {

        companion object {
            val navDeepLinks = listOf(
                navDeepLink { uriPattern = "messagechecker://settingnotification" }
            )

            /**
             * Mirrors the registered uriPattern, giving callers a ready URI for the notification
             * settings screen.
             */
            fun getRoute(): String {
                return "messagechecker://settingnotification"
            }
        }
    }

    /**
     * AI 摘要
     */
    object SettingAiSummary : AppRoute(route = "settingAiSummary")

    /**
     * 地方
     */
    class Location(location: LogScreen) : AppRoute(
        route = "location/${location.name}",
        arguments = navArguments
    ) {
        companion object {
            /**
             * The constructor writes location.name as a path segment, so a Location built with loc
             * has the route "location/" + loc.name.
             */
            val navArguments = listOf(navArgument("location") { type = NavType.StringType })
        }
    }

    /**
     * 日志 仪表板屏幕页面 摘要过滤器界面
     * @param packageName - [String] 包名
     * @param appName - [String] 应用名称
     */
    class AppFilter(packageName: String, appName: String) : AppRoute(
        route = "filter/apps=$packageName/name=$appName",
        arguments = navArguments
    ) {
        companion object {
            /**
             * The constructor places packageName and appName inside path segments as "apps=" and
             * "name=", so neither value is encoded before it enters the route.
             */
            val navArguments = listOf(
                navArgument("packageName") { type = NavType.StringType },
                navArgument("appName") { type = NavType.StringType }
            )
        }
    }

    /**
     * 路由有关我的页面的数据
     */
    object MyPin : AppRoute("myPin")
    
    /**
     * 信息详情页面
     */
    class MessageDetail(
        messageId: Long,
    ) : AppRoute(
        route = "messages/$messageId/detail",
        arguments = navArguments,
    ) {
        companion object {
            /**
             * Declared as a Long, so for MessageDetail(42) the route "messages/42/detail" carries
             * 42 as a Long argument.
             */
            val navArguments = listOf(navArgument("messageId") { type = NavType.LongType })
        }
    }
    
    /**
     * 应用详细信息 App Detail
     */
    class AppDetail(
        packageName: String,
        appName: String,
    ) : AppRoute(
        route = "apps/$packageName?name=$appName",
        arguments = navArguments,
    ) {
        companion object {
            /**
             * The constructor puts packageName in the path and appName in the query under the key
             * name. AppDetail("p", "n") gives "apps/p?name=n".
             */
            val navArguments = listOf(
                navArgument("packageName") { type = NavType.StringType },
                navArgument("appName") { type = NavType.StringType },
            )
        }
    }
    
    /**
     * 会话详细信息页面 自动回复 Conversation
     */
    class Conversation(
        appName: String,
        packageName: String,
        conversationId: String,
        keyword: String = "",
        scrollToId: Long = 0L,
        location: LogScreen,
        modeType: Int = 0,
        startTime: Long = 0L,
        endTime: Long = 0L,
    ) : AppRoute(
        route = "apps/$packageName/conversation/$conversationId?keyword=$keyword&scrollToId=$scrollToId&location=${location.name}&appName=${appName}&modeType=$modeType&startTime=$startTime&endTime=$endTime",
        arguments = navArguments,
        deepLinks = navDeepLinks
    ) {
        companion object {
            /**
             * Nine arguments are declared. The times are named replyHistoryStartTime and
             * replyHistoryEndTime to match the deep-link placeholders; the other seven share their
             * query or path names.
             */
            val navArguments = listOf(
                navArgument("packageName") { type = NavType.StringType },
                navArgument("appName") { type = NavType.StringType },
                navArgument("conversationId") { type = NavType.StringType },
                navArgument("keyword") { type = NavType.StringType },
                navArgument("scrollToId") { type = NavType.LongType },
                navArgument("location") { type = NavType.StringType },
                navArgument("modeType") { type = NavType.IntType },
                navArgument("replyHistoryStartTime") { type = NavType.LongType },
                navArgument("replyHistoryEndTime") { type = NavType.LongType }
            )

            /**
             * packageName and conversationId come from path segments and the rest from the query.
             * Each query key binds to the argument named in its braces, as startTime binds to
             * replyHistoryStartTime.
             */
            val navDeepLinks = listOf(navDeepLink { uriPattern = "messagechecker://conversationpage/apps/{packageName}/conversation/{conversationId}?keyword={keyword}&scrollToId={scrollToId}&location={location}&appName={appName}&modeType={modeType}&startTime={replyHistoryStartTime}&endTime={replyHistoryEndTime}" })

            /**
             * Defaults match the constructor: keyword empty, and scrollToId, modeType and both
             * times zero. So only appName, packageName, conversationId and location must be given.
             */
            fun createDeepLink(
                appName: String,
                packageName: String,
                conversationId: String,
                keyword: String = "",
                scrollToId: Long = 0L,
                location: LogScreen,
                modeType: Int = 0,
                startTime: Long = 0L,
                endTime: Long = 0L
            ): String {
                return "messagechecker://conversationpage/apps/$packageName/conversation/$conversationId?keyword=$keyword&scrollToId=$scrollToId&location=${location.name}&appName=${appName}&modeType=$modeType&startTime=$startTime&endTime=$endTime"
            }
        }
    }
    
    /**
     * 信息图像查看器 Message Image Viewer
     */
    class ImageViewer(
        messageId: Long,
        appName: String,
        packageName: String,
        location: LogScreen,
    ) : AppRoute(
        route = "imageViewer/messages/$messageId/apps/$packageName/?location=${location.name}&appName=${appName}",
        arguments = navArguments,
    ) {
        companion object {
            /**
             * The route supplies messageId and packageName as path segments and location and
             * appName as query keys. Every value is inserted as given, without encoding.
             */
            val navArguments = listOf(
                navArgument("messageId") { type = NavType.LongType },
                navArgument("appName") { type = NavType.StringType },
                navArgument("packageName") { type = NavType.StringType },
                navArgument("location") { type = NavType.StringType },
            )
        }
    }
    
    /**
     * 选定的应用
     */
    class SettingSelectedApps(
        showCheckProblemDialog: Boolean = false,
    ) : AppRoute(
        route = "settingSelectedApps/showCheckProblemDialog=$showCheckProblemDialog",
        arguments = navArguments,
    ) {
        companion object {
            /**
             * The flag is a path segment written as "showCheckProblemDialog=" plus the Boolean's
             * text. The default false produces "settingSelectedApps/showCheckProblemDialog=false".
             */
            val navArguments = listOf(navArgument("showCheckProblemDialog") { type = NavType.BoolType })
        }
    }
    
    /**
     * 应用内浏览器页面
     */
    class InAppBrowser(
        val url: String,
        title: String = "",
    ) : AppRoute(
        route = "inAppBrowser?url=${Uri.encode(url)}&title=${title}",
        arguments = navArguments
    ) {
        companion object {
            /**
             * Only url is declared as an argument; the title query value is written into the route
             * with no matching entry here.
             */
            val navArguments = listOf(
                navArgument("url") { type = NavType.StringType },
            )
        }
    }
    
    /**
     * Typeform浏览器页面
     */
    class TypeformBrowser(
        val url: String,
        userId: String,
        summaryId: String = "",
    ) : AppRoute(
        route = "typeformBrowser?url=${Uri.encode(url)}&userId=${userId}&summaryId=${summaryId}",
        arguments = navArguments,
    ) {
        /**
         * The constructor percent-encodes url with Uri.encode but inserts userId and summaryId as
         * given. summaryId defaults to empty, producing "summaryId=" with no value.
         */
        companion object {
            val navArguments = listOf(
                navArgument("url") { type = NavType.StringType },
                navArgument("userId") { type = NavType.StringType },
                navArgument("summaryId") { type = NavType.StringType },
            )
        }
    }
    
    /**
     * Typeform删除账户页面
     */
    class TypeformDeleteAccount(
        url: String,
        userId: String,
        region: String,
    ) : AppRoute(
        route = "typeformDeleteAccount?url=${url}&userId=${userId}&region=${region}",
        arguments = navArguments,
    ) {
        companion object {
            /**
             * All three values are written into the route exactly as passed, with no encoding
             * step.
             */
            val navArguments = listOf(
                navArgument("url") { type = NavType.StringType },
                navArgument("userId") { type = NavType.StringType },
                navArgument("region") { type = NavType.StringType },
            )

            /**
             * Returns a fixed URI that takes no parameters. This class passes no deepLinks to the
             * superclass, so its deepLinks list is empty.
             */
            fun getRoute(): String {
                return "messagechecker://typeform.delete.account"
            }
        }
    }

    /**
     * AI Summary History Page
     */
    class AiSummary(
        location: LogScreen,
    ) : AppRoute(
        route = "aisummary/location=${location.name}",
        arguments = navArguments,
        deepLinks = navDeepLinks
    ) {
        companion object {
            /**
             * The constructor route carries location as the path text "location=" + loc.name. The
             * deep link instead carries it as the query key location.
             */
            val navArguments = listOf(
                navArgument("location") { type = NavType.StringType }
            )

            /**
             * Binds the location query value from an incoming URI to the location argument
             * declared above.
             */
            val navDeepLinks = listOf(navDeepLink { uriPattern = "messagechecker://aisummary?location={location}" })

            fun createDeepLink(location: LogScreen): String {
                return "messagechecker://aisummary?location=${location.name}"
            }
        }
    }

    object AiSummaryEdit : AppRoute("aiSummaryEdit")
    
    /**
     * Debug Notification Page
     */
    object DebugNotification : AppRoute("debugNotification")

    /**
     * Has no members. Declaring it lets AppRoute.Companion be named as the receiver of extension
     * functions.
     */
    companion object
}
