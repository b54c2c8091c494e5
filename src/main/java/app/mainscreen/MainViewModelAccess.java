package app.mainscreen;

/**
 * 提供經非空檢查的 MainViewModel 類別名稱。
 */
public abstract class MainViewModelAccess implements fk.a_2 {
    /**
     * 取得 MainViewModel 類別的完整名稱。
     *
     * @return MainViewModel 類別的完整名稱字串
     */
    public static String getClassName() {
        // Returns MainViewModelName's string, so only that class holds the name.
        return (String) sj.b_2.d(MainViewModelName.getClassName());
    }
}
