/*
 * Draws the heading for the message results on the main search screen as a three-argument Compose
 * lambda. It shows a string resource in the theme's section title style and colour, then a spacer
 * below it. MainSearchComposables wraps the shared INSTANCE in its static block.
 */
package app.mainscreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import com.evberia.messagechecker.R;

import d0.t0_2;

import androidx.compose.ui.text.TextStyle;

import gk.y_2;

import m0.w1_2;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import androidx.compose.runtime.Composer;
import q0.n_2;

import uk.o_2;
import uk.q_2;

/**
 * 「訊息」搜尋區塊標題的 Composable Lambda 函數。
 *
 * 包括文字標籤、樣式設定和底部間距。
 */
public final class SearchMessagesItemLambda extends q_2 implements tk.q_2 {
    /** 單例實例 */
    public static final SearchMessagesItemLambda INSTANCE = new SearchMessagesItemLambda();

    public SearchMessagesItemLambda() {
        // The arity of 3 matches the three arguments P receives.
        super(3);
    }

    @Override
    public Object P(Object itemScope, Object composer, Object changed) {
        // P unboxes the raw arguments and delegates to invoke. The third argument must be a Number
        // carrying the change flags.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    /**
     * 渲染「訊息」搜尋區塊的標題，包括：
     * - 水平內邊距
     * - 「訊息」字串資源標籤
     * - 主題的文字樣式和顏色
     * - 12dp 底部間距
     *
     * @param itemScope 項目範疇
     * @param composer Composer 實例
     * @param changed 變更旗標
     */
    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        o_2.i(itemScope, "$this$item");
        // Masking with 81 keeps bits 0, 4 and 6 of changed. The body is skipped only when bit 4
        // alone remains and the composer reports skipping: changed = 16 gives 16 and may skip,
        // while changed = 17 gives 17 and always draws.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (n_2.I()) {
                // This call runs under the same check as the call after the body, so the two stay
                // paired.
                n_2.T(-1400731078, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainSearchScreenKt.lambda-5.<anonymous> (MainSearchScreen.kt:201)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The horizontal inset is getHorizontalPadding plus 8; for example, a value of 16
            // would place the text 24 in from each side.
            Modifier modifier = androidx.compose.foundation.layout.e_2.k(companion, q2.g_2.p(MainSearchScreenKt.getHorizontalPadding() + q2.g_2.p(8)), 0.0f, 2, null);
            String text = b2.e_2.a(R.string.check_serch_messages, composer, 0);
            // Typography and colours are read from the theme's composition locals, so the heading
            // follows whatever theme encloses the screen.
            TextStyle style = ((AppTypography) composer.consume(ThemeKt.getLocalTypography())).getSectionTitleStyle();
            w1_2.b(text, modifier, ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getSectionTitleColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
            t0_2.a(androidx.compose.foundation.layout.f_2.i(companion, q2.g_2.p(12)), composer, 6);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
