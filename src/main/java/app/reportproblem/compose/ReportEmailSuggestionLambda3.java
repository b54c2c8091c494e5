/*
 * Lazy-list item body that makes one t0_2.a call with a modifier from f_2.i and g_2.p(16), a
 * smaller value than the 24 used by ReportEmailSuggestionLambda2.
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

public final class ReportEmailSuggestionLambda3 extends Lambda implements Function3 {
    public static final ReportEmailSuggestionLambda3 INSTANCE = new ReportEmailSuggestionLambda3();

    public ReportEmailSuggestionLambda3() {
        // Arity 3 matches Function3: scope, composer and changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // If changed is 16 but composer.getSkipping() is false, the body still runs; both tests
        // must hold to skip.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end events are each guarded by isTraceInProgress, keeping them paired
            // while tracing stays on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1378833653, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportEmailSuggestionScreenKt.lambda-3.<anonymous> (SettingReportEmailSuggestionScreen.kt:173)");
            }
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(16)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
