/*
 * Supplies the fully qualified class name of the debug view model as a constant string.
 */
package debugui;

public abstract class DebugViewModelName {
    public static String getViewModelClassName() {
        return "com.evberia.messagechecker.ui.setting.DebugViewModel";
    }
}
