/*
 * Supplies the fully qualified class name of the auto-reply view model as a constant string.
 */
package app.qstile.autoreply;

public abstract class AutoReplyViewModelNames {

    public static String viewModelClassName() {
        return "com.evberia.messagechecker.activity.QSTileAutoReplyViewModel";
    }
}
