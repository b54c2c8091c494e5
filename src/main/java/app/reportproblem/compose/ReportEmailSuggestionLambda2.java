/*
 * Emits one lazy-list item whose body calls t0_2.a with a modifier made from Modifier.Companion by
 * f_2.i and g_2.p(24), skipped when Compose has nothing to redo.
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

public final class ReportEmailSuggestionLambda2 extends Lambda implements Function3 {
    public static final ReportEmailSuggestionLambda2 INSTANCE = new ReportEmailSuggestionLambda2();

    public ReportEmailSuggestionLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // Throws if the receiver scope is null, before any composer work starts.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Only the 1, 16 and 64 bits of changed count: 18 gives 16 and may skip, while 17 gives 17
        // and always runs the body.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-921253751, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportEmailSuggestionScreenKt.lambda-2.<anonymous> (SettingReportEmailSuggestionScreen.kt:166)");
            }
            // Changed value 6 tells t0_2.a its first argument is static, as the modifier is built
            // only from constants.
            t0_2.a(f_2.i(Modifier.Companion, g_2.p(24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
