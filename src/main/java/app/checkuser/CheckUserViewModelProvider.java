/*
 * Returns the view model class name from CheckUserViewModelName after passing it through b_2.d and
 * casting the result to String.
 */
package app.checkuser;

import fk.a_2;

import sj.b_2;

public abstract class CheckUserViewModelProvider implements a_2 {
    public static String getClassName() {
        return (String) b_2.d(CheckUserViewModelName.getClassName());
    }
}
