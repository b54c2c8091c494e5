package ui.notification.settings;

import fk.a_2;
import sj.b_2;

public abstract class SettingNotificationNameProvider implements a_2 {

    /**
     * Returns the text of SettingNotificationNames; the cast to String is checked at run time.
     */
    public static String viewModelClassName() {
        return (String) b_2.d(SettingNotificationNames.viewModelClassName());
    }
}
