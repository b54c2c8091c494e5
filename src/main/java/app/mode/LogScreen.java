/*
 * Enumerates twenty-nine screen constants; unlike ScreenName they carry no string, so any text
 * form of a constant comes from its name().
 */
package app.mode;

public enum LogScreen {
    Setting,
    Onboarding,
    Migration,
    MyFavoriteApp,
    MainPage,
    ConversationPage,
    UserList,
    UserListSlide,
    MyPin,
    Search,
    PopUp,
    DetailPage,
    FCM,
    CloseFriends,
    CloseFriendsList,
    CloseFriendsSlide,
    Card,
    Notification,
    AppNotificationFilter,
    Push,
    AISummaryImportant,
    AISummaryGeneral,
    QuickSetting,
    InAppSetting,
    AutoReplyModeEdit,
    AutoReplyMode,
    App,
    PreviewImage,
    Widget;

    /**
     * The array literal repeats every constant by hand, so a constant added to the enum but not
     * here is left out of allValues while values() would still include it.
     */
    public static final LogScreen[] allValues() {
        return new LogScreen[]{Setting, Onboarding, Migration, MyFavoriteApp, MainPage, ConversationPage, UserList, UserListSlide, MyPin, Search, PopUp, DetailPage, FCM, CloseFriends, CloseFriendsList, CloseFriendsSlide, Card, Notification, AppNotificationFilter, Push, AISummaryImportant, AISummaryGeneral, QuickSetting, InAppSetting, AutoReplyModeEdit, AutoReplyMode, App, PreviewImage, Widget};
    }
}
