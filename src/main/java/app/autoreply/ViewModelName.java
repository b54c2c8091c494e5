/*
 * Supplies the fully qualified class name of the auto-reply mode view model as a constant string.
 */
package app.autoreply;

public abstract class ViewModelName {

    public static String className() {
        return "com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeViewModel";
    }
}
