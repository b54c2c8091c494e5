/*
 * Produces a key by passing the settings-about view model's class name to b_2.d.
 */
package about;

import sj.b_2;

public abstract class SettingAboutViewModelKey implements fk.a_2 {
    public static final String getKey() {
        return (String) b_2.d(SettingAboutViewModelRef.getClassName());
    }
}
