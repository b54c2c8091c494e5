/*
 * Lazy-list item body that calls t0_2.a once with f_2.i(Modifier.Companion, g_2.p(24)), skipped
 * when the changed flags and composer allow.
 */
package app.reportproblem.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import d0.t0_2;

import q2.g_2;

public final class ReportNoMessageLambda2 extends Lambda implements Function3 {
    /**
     * Shared, stateless instance wrapped by ReportNoMessageComposables under key 1582951933.
     */
    public static final ReportNoMessageLambda2 INSTANCE = new ReportNoMessageLambda2();

    public ReportNoMessageLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // changed & 81 keeps the 1, 16 and 64 bits; only a result of exactly 16, as from 16 or 18,
        // permits skipToGroupEnd.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1582951933, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportNoMessageScreenKt.lambda-2.<anonymous> (SettingReportNoMessageScreen.kt:94)");
            }
            // The final 6 is the changed mask for t0_2.a, marking the constant-built modifier as
            // static.
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
