package ui.notification.settings;

public abstract class SettingNotificationNames {

    /**
     * Fixed string, not read from a Class object, so renaming or moving that class won't update
     * it.
     */
    public static String viewModelClassName() {
        return "com.evberia.messagechecker.ui.setting.notification.SettingNotificationViewModel";
    }
}
