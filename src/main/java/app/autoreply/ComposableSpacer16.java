/*
 * Composable list item read as the add-friends list's header, the top gap. After the skip check,
 * its only work is one call to t0_2.a with a modifier made by f_2.i from Modifier.Companion and
 * g_2.p(16). AutoReplyModeComposables wraps the singleton INSTANCE under the key 801505748, which
 * is the same key used for its trace event here.
 */
package app.autoreply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import d0.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSpacer16 extends Lambda implements Function3 {
    public static final ComposableSpacer16 INSTANCE;

    static {
        INSTANCE = new ComposableSpacer16();
    }

    public ComposableSpacer16() {
        super(3);
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // With changed = 16, the masked value is 16 & 0x51 = 16, so a skipping composer jumps to
        // the group end without running the body.
        if((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls share the same guard, so events stay paired while tracing
        // is on.
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(801505748, changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.ComposableSingletons$SettingAutoReplyModeAddFriendsScreenKt.lambda-1.<anonymous> (SettingAutoReplyModeAddFriendsScreen.kt:116)");
        }
        t0_2.a(androidx.compose.foundation.layout.f_2.i(Modifier.Companion, q2.g_2.p(16)), composer, 6);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.invoke(((androidx.compose.foundation.lazy.LazyItemScope)scope), ((Composer)composer), ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
