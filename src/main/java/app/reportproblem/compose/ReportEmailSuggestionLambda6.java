/*
 * Item body whose only work is a t0_2.a call taking f_2.i(Modifier.Companion, g_2.p(24)), guarded
 * by the skip check and trace events.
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

public final class ReportEmailSuggestionLambda6 extends Lambda implements Function3 {
    /**
     * Stateless, so one shared instance serves every composition that uses key 2000973839.
     */
    public static final ReportEmailSuggestionLambda6 INSTANCE = new ReportEmailSuggestionLambda6();

    public ReportEmailSuggestionLambda6() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Worked case: changed 0 masks to 0, not 16, so the body runs even when the composer could
        // skip.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key here must equal the one given to composableLambdaInstance in
                // ReportEmailSuggestionComposables for traces to match the wrapper.
                ComposerKt.traceEventStart(2000973839, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportEmailSuggestionScreenKt.lambda-6.<anonymous> (SettingReportEmailSuggestionScreen.kt:187)");
            }
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
