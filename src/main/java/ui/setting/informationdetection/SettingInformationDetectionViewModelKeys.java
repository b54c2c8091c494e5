/*
 * Supplies the fixed fully qualified class-name string that
 * SettingInformationDetectionViewModelHolder turns into a key.
 */
package ui.setting.informationdetection;

public abstract class SettingInformationDetectionViewModelKeys {
    public static String viewModelClassName() {
        return "com.evberia.messagechecker.ui.setting.dectection.SettingInformationDetectionViewModel";
    }
}
