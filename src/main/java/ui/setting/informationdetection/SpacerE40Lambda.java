/*
 * Lazy-list item body that calls t0_2.a with a modifier built by f_2.i from Modifier.Companion and
 * g_2.p(40). The instance is stored in SettingInformationDetectionComposables under key
 * -1209954038. P converts its three Object arguments and hands them to content.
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
public final class SpacerE40Lambda extends q_2 implements tk.q_2 {
    /**
     * The class holds only this instance and no other data.
     */
    public static final SpacerE40Lambda INSTANCE = new SpacerE40Lambda();

    public SpacerE40Lambda() {
        // 3 matches P's argument count.
        super(3);
    }

    @Override
    public Object P(Object p1, Object p2, Object p3) {
        content((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return y_2.a;
    }

    public final void content(LazyItemScope itemScope, Composer composer, int i) {
        o_2.i(itemScope, "$this$item");
        // i = 16 with a skipping composer skips, because 16 & 81 = 16. i = 1 gives 1, so it draws.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (n_2.I()) {
                // Same key as the x0.c_2.c call for spacerE40.
                n_2.T(-1209954038, i, -1, "com.evberia.messagechecker.ui.setting.dectection.ComposableSingletons$SettingInformationDetectionScreenKt.lambda-3.<anonymous> (SettingInformationDetectionScreen.kt:170)");
            }
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(40)), composer, 6);
            if (n_2.I()) {
                n_2.S();
                return;
            }
            return;
        }
        // Ends the group without calling t0_2.a.
        composer.skipToGroupEnd();
    }
}
