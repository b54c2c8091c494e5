/*
 * A composable body that draws nothing. It skips when the composer allows it, and otherwise only
 * opens and closes a trace section. ComposableSingletons wraps its shared INSTANCE.
 */
package app.checkuser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckUserLambda1 extends Lambda implements Function2 {
    /**
     * One shared stateless instance, reused as the body of ComposableSingletons.Lambda1.
     */
    public static final CheckUserLambda1 INSTANCE = new CheckUserLambda1();

    public CheckUserLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The first argument is cast to Composer and the second is unboxed through Number. A null
        // or differently typed argument throws before Content runs.
        Content((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skips only when bit 0 of the 0b1011 mask is clear, bit 1 is set and bit 3 is clear, and
        // the composer also reports it may skip.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-185653637, changed, -1, "com.evberia.messagechecker.ui.check.user.ComposableSingletons$CheckUserScreenKt.lambda-1.<anonymous> (CheckUserScreen.kt:1116)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
