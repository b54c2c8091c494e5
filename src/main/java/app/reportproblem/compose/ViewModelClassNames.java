/*
 * Returns one constant class-name string, the same on every call.
 */
package app.reportproblem.compose;

public abstract class ViewModelClassNames {
    public static String getViewModelClassName() {
        return "com.evberia.messagechecker.ui.setting.reportproblem.SettingReportEmailSuggestionViewModel";
    }
}
