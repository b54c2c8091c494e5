/*
 * Renders a text item from the report_a_problem_data_declaration string. The caption style and
 * text colour are read from the composition, and all three are handed with a modifier from f_2.h
 * to w1_2.b; all of it is skipped when Compose allows.
 */
package app.reportproblem.compose;

import com.evberia.messagechecker.R;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import m0.w1_2;

import p2.i_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import androidx.compose.ui.text.TextStyle;

public final class ReportEmailSuggestionLambda9 extends Lambda implements Function3 {
    public static final ReportEmailSuggestionLambda9 INSTANCE = new ReportEmailSuggestionLambda9();

    public ReportEmailSuggestionLambda9() {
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
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(691032781, changed, -1, "com.evberia.messagechecker.ui.setting.reportproblem.ComposableSingletons$SettingReportEmailSuggestionScreenKt.lambda-9.<anonymous> (SettingReportEmailSuggestionScreen.kt:206)");
            }
            // Mask 1 marks f_2.h's single float argument for its default, so the 0.0f is not used
            // as a value.
            Modifier modifier = f_2.h(Modifier.Companion, 0.0f, 1, null);
            String stringResource = StringResources_androidKt.stringResource(R.string.report_a_problem_data_declaration, composer, 0);
            // consume reads the nearest provided AppTypography and AppColors from the composition;
            // the casts fail if the locals hold other types.
            TextStyle style = ((AppTypography) composer.consume(ThemeKt.getLocalAppTypography())).getCaption();
            long textColor = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getTextColor();
            // In default mask 65016, bits 0, 1, 2 and 9 are clear, so the string, modifier, colour
            // and i_2.g(i_2.b.a()) are supplied. Bit 16 is clear too, so the style is supplied,
            // and 48 marks the modifier static.
            w1_2.b(stringResource, modifier, textColor, 0L, null, null, null, 0L, null, i_2.g(i_2.b.a()), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
