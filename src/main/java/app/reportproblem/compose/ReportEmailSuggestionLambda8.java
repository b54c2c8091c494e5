/*
 * One t0_2.a call with f_2.i(Modifier.Companion, g_2.p(24)), the same value as
 * ReportEmailSuggestionLambda2, 5 and 6 but under its own key.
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

public final class ReportEmailSuggestionLambda8 extends Lambda implements Function3 {
    public static final ReportEmailSuggestionLambda8 INSTANCE = new ReportEmailSuggestionLambda8();

    public ReportEmailSuggestionLambda8() {
        // Passes 3 to Lambda, the arity of the three-argument invoke.
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // skipToGroupEnd lets the composer keep the previous output for this item without
            // running the call.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(919822732, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportEmailSuggestionScreenKt.lambda-8.<anonymous> (SettingReportEmailSuggestionScreen.kt:205)");
            }
            // No string or theme value is read, so the body depends only on the constant 24 and
            // the composer.
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
