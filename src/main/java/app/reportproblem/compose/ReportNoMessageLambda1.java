/*
 * Renders a header item: SettingShareViewKt.SettingItemHeader receives a modifier from e_2.m plus
 * the incomplete_message_display_tittle and incomplete_message_display_des strings.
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

public final class ReportNoMessageLambda1 extends Lambda implements Function3 {
    public static final ReportNoMessageLambda1 INSTANCE = new ReportNoMessageLambda1();

    public ReportNoMessageLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Bridge from the untyped Function3 call; casts fail with ClassCastException if a caller
        // passes other types.
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // As in the other item bodies, changed 16 or 18 with a skipping composer skips the whole
        // header, string lookups included.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2081778708, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportNoMessageScreenKt.lambda-1.<anonymous> (SettingReportNoMessageScreen.kt:87)");
            }
            // Default mask 8 covers only the trailing null, unlike ReportEmailSuggestionLambda1's
            // 12, because the second string is supplied here. Both strings are resolved on every
            // non-skipped run.
            SettingShareViewKt.SettingItemHeader(e_2.m(Modifier.Companion, g_2.p(8), 0.0f, 0.0f, 0.0f, 14, null), StringResources_androidKt.stringResource(R.string.incomplete_message_display_tittle, composer, 0), StringResources_androidKt.stringResource(R.string.incomplete_message_display_des, composer, 0), null, composer, 6, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
