/*
 * Returns the no-message view model class name, passed through sj.b_2.d.
 */
package app.reportproblem.compose;

public abstract class SettingReportNoMessageViewModelHolder implements fk.a_2 {
    public static String className() {
        return (String) sj.b_2.d(SettingReportNoMessageViewModelName.className());
    }
}
