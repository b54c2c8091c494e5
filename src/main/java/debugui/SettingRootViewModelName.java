package debugui;

public abstract class SettingRootViewModelName { // fully qualified name of SettingRootViewModel

    public static String getViewModelName() {
        // A plain literal, so renaming or moving the class does not update it.
        return "com.evberia.messagechecker.ui.setting.SettingRootViewModel";
    }
}
