package app.mainscreen;

import kotlin.jvm.functions.Function3;

/**
 * MainSearchScreen 中使用的 Composable lambda 實例。
 */
public final class MainSearchComposables {
    /** 單例實例 */
    public static final MainSearchComposables INSTANCE = new MainSearchComposables();
    /** 「應用程式」搜尋區塊標題的 Composable 函數 */
    public static Function3 lambda1;
    /** 16dp 間距的 Composable 函數 */
    public static Function3 lambda2;
    /** 「聯絡人」搜尋區塊標題的 Composable 函數 */
    public static Function3 lambda3;
    /** 16dp 間距的 Composable 函數 */
    public static Function3 lambda4;
    /** 「訊息」搜尋區塊標題的 Composable 函數 */
    public static Function3 lambda5;

    /**
     * 取得「應用程式」搜尋區塊標題的 Composable 函數。
     *
     * @return 搜尋應用程式項目的 Composable 函數
     */
    public Function3 getSearchAppItem() {
        // The fields are public and non-final, so these getters return whatever was last assigned,
        // not necessarily the instances built in the static block.
        return lambda1;
    }

    /**
     * 取得 16dp 間距的 Composable 函數。
     *
     * @return 間距的 Composable 函數
     */
    public Function3 getSpacerAfterTitle() {
        return lambda2;
    }

    /**
     * 取得「聯絡人」搜尋區塊標題的 Composable 函數。
     *
     * @return 搜尋聯絡人項目的 Composable 函數
     */
    public Function3 getSearchContactItem() {
        return lambda3;
    }

    /**
     * 取得 16dp 間距的 Composable 函數。
     *
     * @return 間距的 Composable 函數
     */
    public Function3 getSpacerAfterContact() {
        return lambda4;
    }

    /**
     * 取得「訊息」搜尋區塊標題的 Composable 函數。
     *
     * @return 搜尋訊息項目的 Composable 函數
     */
    public Function3 getSearchMessagesItem() {
        return lambda5;
    }

    static {
        // Each key must equal the key the matching lambda passes to n_2.T, e.g. -1396895310 for
        // SearchAppItemLambda; change both together.
        lambda1 = x0.c_2.c(-1396895310, false, SearchAppItemLambda.INSTANCE);
        lambda2 = x0.c_2.c(-1784729765, false, SearchSpacerAfterTitleLambda.INSTANCE);
        lambda3 = x0.c_2.c(256377179, false, SearchContactItemLambda.INSTANCE);
        lambda4 = x0.c_2.c(1209620676, false, SearchSpacerAfterContactLambda.INSTANCE);
        lambda5 = x0.c_2.c(-1400731078, false, SearchMessagesItemLambda.INSTANCE);
    }
}
