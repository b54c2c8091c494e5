/*
 * Supplies the fully qualified name of the check-user view model class as a fixed string.
 */
package app.checkuser;

public abstract class CheckUserViewModelName {
    public static String getClassName() {
        return "com.evberia.messagechecker.ui.check.user.CheckUserViewModel";
    }
}
