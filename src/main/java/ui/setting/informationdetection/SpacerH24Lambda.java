/*
 * Lazy-list item body that emits one t0_2.a call with a modifier from f_2.i applied to
 * Modifier.Companion and g_2.p(24). SettingInformationDetectionComposables wraps INSTANCE under
 * key -365020476. P casts and forwards its arguments to content.
 */
package ui.setting.informationdetection;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import d0.t0_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import gk.y_2;

import androidx.compose.runtime.Composer;
import q0.n_2;

import q2.g_2;

import uk.o_2;
import uk.q_2;

/* compiled from: SettingInformationDetectionScreen.kt */
public final class SpacerH24Lambda extends q_2 implements tk.q_2 {
    /**
     * Stateless singleton, the only field.
     */
    public static final SpacerH24Lambda INSTANCE = new SpacerH24Lambda();

    public SpacerH24Lambda() {
        // 3 matches the three arguments of P.
        super(3);
    }

    @Override
    public Object P(Object p1, Object p2, Object p3) {
        content((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return y_2.a;
    }

    public final void content(LazyItemScope itemScope, Composer composer, int i) {
        o_2.i(itemScope, "$this$item");
        // Draws unless (i & 81) == 16 and the composer skips. i = 5 gives 1, so it always draws.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (n_2.I()) {
                // Key shared with spacerH24's x0.c_2.c call.
                n_2.T(-365020476, i, -1, "com.evberia.messagechecker.ui.setting.dectection.ComposableSingletons$SettingInformationDetectionScreenKt.lambda-8.<anonymous> (SettingInformationDetectionScreen.kt:203)");
            }
            // 24 here, the same value used by the D and F variants.
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(24)), composer, 6);
            if (n_2.I()) {
                n_2.S();
                return;
            }
            return;
        }
        // Skips the group; t0_2.a is not reached.
        composer.skipToGroupEnd();
    }
}
