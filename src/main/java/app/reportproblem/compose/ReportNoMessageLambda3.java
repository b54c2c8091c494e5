/*
 * Item body for a lazy list that passes f_2.i(Modifier.Companion, g_2.p(20)) to t0_2.a, using 20
 * where ReportNoMessageLambda2 uses 24.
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

public final class ReportNoMessageLambda3 extends Lambda implements Function3 {
    public static final ReportNoMessageLambda3 INSTANCE = new ReportNoMessageLambda3();

    public ReportNoMessageLambda3() {
        // Arity 3 for scope, composer and changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // A null scope throws here even though the body never reads it.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is optional: with it off, the body runs with no events recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1667980971, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportNoMessageScreenKt.lambda-3.<anonymous> (SettingReportNoMessageScreen.kt:99)");
            }
            // Built anew on each non-skipped run; nothing is captured, so the output depends only
            // on 20 and the composer.
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(20)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
