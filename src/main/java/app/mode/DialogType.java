/*
 * Enumerates sixteen dialog kinds; they carry no fields or behaviour beyond the constants
 * themselves.
 */
package app.mode;

public enum DialogType {
    MyPin,
    MyFavoriteApp,
    ContactDialog,
    ReportNonRiskDialog,
    ReportRiskDialog,
    ReportHelpfulDialog,
    ReportNotHelpfulDialog,
    DetectionSatisfactionDialog,
    CloseFriends,
    AppNotificationSelection,
    Keywords,
    PostNotificationPermission,
    AutoReplyModeFriends,
    RootedWarning,
    DebugWarning,
    DarkModeWarning;

    /**
     * Builds a new array on every call in declaration order, so a caller can reorder or overwrite
     * it without touching any other caller's copy.
     */
    public static final DialogType[] allValues() {
        return new DialogType[]{MyPin, MyFavoriteApp, ContactDialog, ReportNonRiskDialog, ReportRiskDialog, ReportHelpfulDialog, ReportNotHelpfulDialog, DetectionSatisfactionDialog, CloseFriends, AppNotificationSelection, Keywords, PostNotificationPermission, AutoReplyModeFriends, RootedWarning, DebugWarning, DarkModeWarning};
    }
}
