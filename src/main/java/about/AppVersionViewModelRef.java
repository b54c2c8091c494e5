/*
 * Returns the fully qualified class name of the app-version view model.
 */
package about;

public abstract class AppVersionViewModelRef {
    public static final String getClassName() {
        return "com.evberia.messagechecker.ui.setting.about.AppVersionViewModel";
    }
}
