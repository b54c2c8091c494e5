/*
 * Passes the auto-reply mode history view-model class name to sj.b_2.d and returns that result
 * cast to String.
 */
package dalsavia;

public abstract class AutoReplyModeHistoryViewModelBinding implements fk.a_2 {
    public static String resolveViewModel() {
        return (String) sj.b_2.d(AutoReplyModeHistoryViewModelRef.viewModelClassName());
    }
}
