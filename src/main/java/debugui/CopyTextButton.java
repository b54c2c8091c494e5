/*
 * Composable body that emits one text element reading "Copy Text" through w1_2.b.
 * DebugScreenSingletons wraps its shared instance once, and DebugView uses it as the snackbar
 * content.
 */
package debugui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.w1_2;

public final class CopyTextButton extends Lambda implements Function2 {

    public static final CopyTextButton INSTANCE = new CopyTextButton();

    public CopyTextButton() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The group is skipped only when the change mask reports no change and the composer allows
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1198458230, i, -1, "com.evberia.messagechecker.ui.setting.ComposableSingletons$DebugScreenKt.lambda-1.<anonymous> (DebugScreen.kt:179)");
        }
        // The defaults mask 131070 is 2^17 - 2, which sets bits 1 to 16, so every argument after
        // the text is treated as defaulted.
        w1_2.b("Copy Text", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
