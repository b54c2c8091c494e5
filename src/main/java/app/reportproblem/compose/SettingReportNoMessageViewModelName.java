/*
 * Supplies the fully qualified name of the no-message report view model.
 */
package app.reportproblem.compose;

public abstract class SettingReportNoMessageViewModelName {
    public static String className() {
        return "com.evberia.messagechecker.ui.setting.reportproblem.SettingReportNoMessageViewModel";
    }
}
