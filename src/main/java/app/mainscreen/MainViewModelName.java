package app.mainscreen;

/**
 * 提供 MainViewModel 類別的完整名稱字串。
 */
public abstract class MainViewModelName {
    /**
     * 取得 MainViewModel 類別的完整名稱。
     *
     * @return MainViewModel 類別的完整名稱字串
     */
    public static String getClassName() {
        // A plain string, so renaming or moving the view model class leaves it stale.
        return "com.evberia.messagechecker.ui.main.MainViewModel";
    }
}
