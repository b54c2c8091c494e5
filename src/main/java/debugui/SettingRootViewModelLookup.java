package debugui;

public abstract class SettingRootViewModelLookup implements fk.a_2 { // provides the SettingRootViewModel name key

    public static String getSettingRootViewModel() {
        // The result of sj.b_2.d is cast to String, and any other type throws ClassCastException.
        return (String) sj.b_2.d(SettingRootViewModelName.getViewModelName());
    }
}
