/*
 * Provides a lazy-list item body that passes one modifier, from f_2.i applied to
 * Modifier.Companion and g_2.p(24), to t0_2.a.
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

public final class ReportEmailSuggestionLambda5 extends Lambda implements Function3 {
    public static final ReportEmailSuggestionLambda5 INSTANCE = new ReportEmailSuggestionLambda5();

    public ReportEmailSuggestionLambda5() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Returns Unit.INSTANCE so callers using the generic Function3 signature get a value; all
        // work happens in the typed overload.
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // The scope is only checked, never used further, yet a null one still throws.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1836413555, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportEmailSuggestionScreenKt.lambda-5.<anonymous> (SettingReportEmailSuggestionScreen.kt:180)");
            }
            // The result of f_2.i is built fresh on each non-skipped run and passed straight to
            // t0_2.a with changed value 6.
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
