/*
 * Renders a header item: SettingShareViewKt.SettingItemHeader receives a modifier from e_2.m and
 * the report_a_problem_title string, unless Compose says the item can be skipped.
 */
package app.reportproblem.compose;

import com.evberia.messagechecker.R;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import ui.setting.util.SettingShareViewKt;
import q2.g_2;

public final class ReportEmailSuggestionLambda1 extends Lambda implements Function3 {
    public static final ReportEmailSuggestionLambda1 INSTANCE = new ReportEmailSuggestionLambda1();

    public ReportEmailSuggestionLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Untyped entry point: casts the arguments, unboxes the changed flags through
        // Number.intValue and returns Unit.INSTANCE. Wrong argument types throw
        // ClassCastException.
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: changed 16 or 18 masks to 16, so a skipping composer jumps to the group end.
        // Changed 17 keeps its 1 bit and forces the header call.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1819056274, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportEmailSuggestionScreenKt.lambda-1.<anonymous> (SettingReportEmailSuggestionScreen.kt:160)");
            }
            // e_2.m's mask 14 (2 + 4 + 8) leaves its three 0.0f arguments at their defaults, so
            // only g_2.p(8) is supplied. SettingItemHeader's mask 12 (4 + 8) does the same for the
            // two nulls, and 6 marks the modifier argument static.
            SettingShareViewKt.SettingItemHeader(e_2.m(Modifier.Companion, g_2.p(8), 0.0f, 0.0f, 0.0f, 14, null), StringResources_androidKt.stringResource(R.string.report_a_problem_title, composer, 0), null, null, composer, 6, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
