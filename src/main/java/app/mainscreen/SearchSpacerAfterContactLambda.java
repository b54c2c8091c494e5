/*
 * Adds a fixed gap of 16 as a three-argument Compose lambda for a list item on the main search
 * screen. MainSearchComposables wraps the shared INSTANCE in its static block, and the code
 * matches SearchSpacerAfterTitleLambda apart from its group key.
 */
package app.mainscreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import d0.t0_2;

import gk.y_2;

import androidx.compose.runtime.Composer;
import q0.n_2;

import uk.o_2;
import uk.q_2;

/**
 * 16dp 間距的 Composable Lambda 函數。
 */
public final class SearchSpacerAfterContactLambda extends q_2 implements tk.q_2 {
    /** 單例實例 */
    public static final SearchSpacerAfterContactLambda INSTANCE = new SearchSpacerAfterContactLambda();

    public SearchSpacerAfterContactLambda() {
        super(3);
    }

    @Override
    public Object P(Object itemScope, Object composer, Object changed) {
        // P unboxes the raw arguments and delegates to invoke. The third argument must be a
        // Number.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    /**
     * 渲染 16dp 高度的固定間距。
     *
     * @param itemScope 項目範疇
     * @param composer Composer 實例
     * @param changed 變更旗標
     */
    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        o_2.i(itemScope, "$this$item");
        // The gap is skipped only when changed masked with 81 equals 16, for example changed = 16,
        // and the composer reports skipping. Any other masked value draws it again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (n_2.I()) {
                n_2.T(1209620676, changed, -1, "com.evberia.messagechecker.ui.main.ComposableSingletons$MainSearchScreenKt.lambda-4.<anonymous> (MainSearchScreen.kt:195)");
            }
            t0_2.a(androidx.compose.foundation.layout.f_2.i(Modifier.Companion, q2.g_2.p(16)), composer, 6);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
