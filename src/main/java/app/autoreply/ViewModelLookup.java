/*
 * Passes the auto-reply mode view-model class name through b_2.d and returns the result cast to
 * String.
 */
package app.autoreply;

import fk.a_2;
import sj.b_2;

public abstract class ViewModelLookup implements a_2 {

    public static String viewModelName() {
        return (String) b_2.d(
                ViewModelName.className());
    }
}
