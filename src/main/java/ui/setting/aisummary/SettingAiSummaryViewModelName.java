/*
 * Returns a fixed, fully qualified class name of the settings view model as a string.
 */
package ui.setting.aisummary;

public abstract class SettingAiSummaryViewModelName {
    public static String viewModelClassName() {
        return "com.evberia.messagechecker.ui.setting.aisummary.SettingAiSummaryViewModel";
    }
}
