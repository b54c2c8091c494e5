/*
 * Supplies the fully qualified class name of the add-friends auto-reply view model as a constant
 * string.
 */
package app.autoreply;

public abstract class AddFriendsViewModelName {

    public static String className() {
        return "com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeAddFriendsViewModel";
    }
}
