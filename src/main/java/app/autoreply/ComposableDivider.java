/*
 * Composable list item that the add-friends list reads as its empty view. After the usual skip
 * check, it calls MainSearchScreenKt.EmptySearchView with g_2.p(0) and nothing else.
 * AutoReplyModeComposables exposes the same wrapped instance through both getEmptyView and
 * getDivider. Its trace key 37933340 matches the one used when that class wraps it.
 */
package app.autoreply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.mainscreen.MainSearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableDivider extends Lambda implements Function3 {
    public static final ComposableDivider INSTANCE;

    static {
        INSTANCE = new ComposableDivider();
    }

    public ComposableDivider() {
        super(3);
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips the body when the changed bits masked by 0x51 equal 16 and the composer reports
        // skipping. For example, changed = 80 gives 16, so the body can be skipped.
        if((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(37933340, changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.ComposableSingletons$SettingAutoReplyModeAddFriendsScreenKt.lambda-5.<anonymous> (SettingAutoReplyModeAddFriendsScreen.kt:195)");
        }
        MainSearchScreenKt.EmptySearchView(q2.g_2.p(0), composer, 6, 0);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Bridges the erased Function3 call to the typed invoke above and always returns Unit.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.invoke(((androidx.compose.foundation.lazy.LazyItemScope)scope), ((Composer)composer), ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
