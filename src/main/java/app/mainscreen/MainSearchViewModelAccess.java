package app.mainscreen;

/**
 * 提供經非空檢查的 MainSearchViewModel 類別名稱。
 */
public abstract class MainSearchViewModelAccess implements fk.a_2 {
    /**
     * 取得 MainSearchViewModel 類別的完整名稱。
     *
     * @return MainSearchViewModel 類別的完整名稱字串
     */
    public static String getClassName() {
        // Returns MainSearchViewModelName's string, so only that class holds the name.
        return (String) sj.b_2.d(MainSearchViewModelName.getClassName());
    }
}
