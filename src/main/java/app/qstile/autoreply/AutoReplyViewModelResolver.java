/*
 * Passes the view-model class name from AutoReplyViewModelNames to sj.b_2.d and casts what it
 * returns to String.
 */
package app.qstile.autoreply;

public abstract class AutoReplyViewModelResolver implements fk.a_2 {

    public static String resolveViewModelName() {
        return (String) sj.b_2.d(AutoReplyViewModelNames.viewModelClassName());
    }
}
