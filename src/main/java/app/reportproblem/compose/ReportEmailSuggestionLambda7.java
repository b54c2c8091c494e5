/*
 * Lazy-list item body passing f_2.i(Modifier.Companion, g_2.p(52)) to t0_2.a. 52 is the largest
 * value among the ReportEmailSuggestion lambdas' t0_2.a calls.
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

public final class ReportEmailSuggestionLambda7 extends Lambda implements Function3 {
    public static final ReportEmailSuggestionLambda7 INSTANCE = new ReportEmailSuggestionLambda7();

    public ReportEmailSuggestionLambda7() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 must be a Number; a null there fails on intValue before the typed overload runs.
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Changed 81 masks to 81 and runs the body. Changed 82 (64 + 16 + 2) masks to 80 and also
        // runs, since only exactly 16 allows a skip.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1543393937, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportEmailSuggestionScreenKt.lambda-7.<anonymous> (SettingReportEmailSuggestionScreen.kt:196)");
            }
            // Changing 52 alters only this item; the other wrappers use their own values.
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(52)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
