/*
 * Passes the edit-screen view-model class name through b_2.d and returns the result cast to
 * String.
 */
package app.autoreply;

import fk.a_2;
import sj.b_2;

public abstract class EditViewModelLookup implements a_2 {

    public static String viewModelName() {
        return (String) b_2.d(EditViewModelName.className());
    }
}
