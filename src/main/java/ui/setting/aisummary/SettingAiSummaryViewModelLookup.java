/*
 * Returns the view model class name after passing it through sj.b_2.d.
 */
package ui.setting.aisummary;

public abstract class SettingAiSummaryViewModelLookup implements fk.a_2 {
    public static String resolveViewModelClassName() {
        return (String)sj.b_2.d(SettingAiSummaryViewModelName.viewModelClassName());
    }
}
