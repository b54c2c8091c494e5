/*
 * Produces a view-model key string by passing the class name from
 * SettingInformationDetectionViewModelKeys through sj.b_2.d.
 */
package ui.setting.informationdetection;

import fk.a_2;

public abstract class SettingInformationDetectionViewModelHolder implements a_2 {
    public static String getViewModelKey() {
        // The result of sj.b_2.d is cast to String, so a non-String result would throw
        // ClassCastException.
        return (String) sj.b_2.d(SettingInformationDetectionViewModelKeys.viewModelClassName());
    }
}
