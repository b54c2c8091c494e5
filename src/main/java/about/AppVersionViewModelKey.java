/*
 * Produces a key by passing the app-version view model's class name to b_2.d.
 */
package about;

import sj.b_2;

public abstract class AppVersionViewModelKey implements fk.a_2 {
    public static final String getKey() {
        return (String) b_2.d(AppVersionViewModelRef.getClassName());
    }
}
