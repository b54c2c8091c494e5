/*
 * Supplies the fully qualified class name of the auto-reply edit view model as a constant string.
 */
package app.autoreply;

public abstract class EditViewModelName {
    public static String className() {
        return "com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeEditViewModel";
    }
}
