/*
 * Supplies the fully qualified class name of the auto-reply mode history view model as a fixed
 * string.
 */
package dalsavia;

public abstract class AutoReplyModeHistoryViewModelRef {
    public static String viewModelClassName() {
        return "com.evberia.messagechecker.ui.autoreplymodehistory.AutoReplyModeHistoryViewModel";
    }
}
