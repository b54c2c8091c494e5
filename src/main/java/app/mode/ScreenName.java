/*
 * Maps each of twenty-one screen constants to a fixed string, set once through the private
 * constructor and read through the public field or getScreenName.
 */
package app.mode;

public enum ScreenName {
    /**
     * The constant name and its string often differ, e.g. MainPage carries "MainRootScreen", so
     * code matching on the string must use screenName rather than name().
     */
    PrivacyPolicy("PrivacyPolicyView"),
    NotificationAccess("RequestNotificationService"),
    ApplyAppsSet("OnBoardingSettingNotificationScreen"),
    MainPage("MainRootScreen"),
    MyPinList("MyPinScreen"),
    MyFavoriteAppPreview("FavoriteCardView"),
    UserList("AppScreen"),
    ConversationPage("CheckUserScreen"),
    DetailPage("MoreInfoScreen"),
    Setting("SettingRootScreen"),
    Notification("SettingNotificationScreen"),
    AppNotificationFilter("NotificationFilterScreen"),
    PopUp("showMessageNotification"),
    CloseFriendsList("MyZenraRioScreen"),
    AISummary("AiSummaryScreen"),
    AutoReplyModeSetting("SettingAutoReplyModeScreen"),
    AutoReplyModeEdit("SettingAutoReplyModeEditScreen"),
    AutoReplyModeAddFriends("SettingAutoReplyModeAddFriendsScreen"),
    AutoReplyModeHistory("AutoReplyModeHistoryScreen"),
    PreviewImage("PreviewImageScreen"),
    AISummaryEdit("AiSummaryEditScreen");

    /**
     * Public and final, so it can be read directly but never changed per constant; getScreenName
     * returns this same value.
     */
    public final String screenName;

    private ScreenName(String str) {
        this.screenName = str;
    }

    /**
     * Listed by hand in declaration order; a new constant must be added here too or allValues will
     * miss it.
     */
    public static final ScreenName[] allValues() {
        return new ScreenName[]{PrivacyPolicy, NotificationAccess, ApplyAppsSet, MainPage, MyPinList, MyFavoriteAppPreview, UserList, ConversationPage, DetailPage, Setting, Notification, AppNotificationFilter, PopUp, CloseFriendsList, AISummary, AutoReplyModeSetting, AutoReplyModeEdit, AutoReplyModeAddFriends, AutoReplyModeHistory, PreviewImage, AISummaryEdit};
    }

    public final String getScreenName() {
        return this.screenName;
    }
}
