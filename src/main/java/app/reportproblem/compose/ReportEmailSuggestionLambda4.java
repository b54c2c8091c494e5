/*
 * Renders a text item: SettingShareViewKt.SettingContent receives a modifier from e_2.m and the
 * add_images_des string, both rebuilt on each run that is not skipped.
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

public final class ReportEmailSuggestionLambda4 extends Lambda implements Function3 {
    public static final ReportEmailSuggestionLambda4 INSTANCE = new ReportEmailSuggestionLambda4();

    public ReportEmailSuggestionLambda4() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casting bridge; a changed value arriving as any Number works, since only its intValue is
        // read.
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Masking with 81 drops every bit except 1, 16 and 64. So changed 80 gives 80 and runs the
        // body, while 16 may skip.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1607623604, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportEmailSuggestionScreenKt.lambda-4.<anonymous> (SettingReportEmailSuggestionScreen.kt:174)");
            }
            // Default mask 12 (4 + 8) covers the null and 0L arguments of SettingContent. 6 marks
            // the modifier static, and e_2.m's mask 14 keeps only g_2.p(8).
            SettingShareViewKt.SettingContent(e_2.m(Modifier.Companion, g_2.p(8), 0.0f, 0.0f, 0.0f, 14, null), StringResources_androidKt.stringResource(R.string.add_images_des, composer, 0), null, 0L, composer, 6, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
