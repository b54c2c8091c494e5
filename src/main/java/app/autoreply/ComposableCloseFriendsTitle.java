/*
 * Composable list item for the close-friends section title, read by the add-friends list as its
 * pinned header. It checks whether it can skip, then loads the close_friends_title string, reads
 * body-large typography and the primary text colour from the theme locals, and passes them to
 * w1_2.b. After that it calls t0_2.a with a modifier built from f_2.i and the value 20. When
 * tracing is active, the work is wrapped in a trace event.
 */
package app.autoreply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import com.evberia.messagechecker.R;

import d0.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.w1_2;

public final class ComposableCloseFriendsTitle extends Lambda implements Function3 {
    public static final ComposableCloseFriendsTitle INSTANCE;

    static {
        INSTANCE = new ComposableCloseFriendsTitle();
    }

    public ComposableCloseFriendsTitle() {
        super(3);
    }

    /**
     * The $this$item receiver is only null-checked. The item does not depend on its list scope.
     */
    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // This is Compose's skip check. For example, changed = 16 gives 16 & 0x51 = 16, so the
        // group can be skipped if the composer is skipping. changed = 17 gives 17, so the body
        // runs.
        if((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart is paired with traceEventEnd at the end of the method. Both are guarded
        // by the same check, so they are only issued while a trace is in progress.
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-565652662, changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.ComposableSingletons$SettingAutoReplyModeAddFriendsScreenKt.lambda-2.<anonymous> (SettingAutoReplyModeAddFriendsScreen.kt:120)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        String title = StringResources_androidKt.stringResource(R.string.close_friends_title, composer, 0);
        // consume reads the current value of each theme composition local. The title therefore
        // follows whichever AppTypography and AppColors are provided above this item.
        TextStyle style = ((AppTypography)composer.consume(ThemeKt.getLocalAppTypography())).getBodyLarge();
        w1_2.b(title, modifier, ((AppColors)composer.consume(ThemeKt.getLocalAppColors())).getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0x30, 0, 65528);
        t0_2.a(androidx.compose.foundation.layout.f_2.i(modifier, q2.g_2.p(20)), composer, 6);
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
