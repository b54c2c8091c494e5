/*
 * Supplies one list item that shows a SettingItemHeader titled with the auto_reply_history string
 * and no description. invoke casts its three untyped arguments and forwards them to render, which
 * either skips or builds the header.
 */
package app.autoreply;

import d0.PaddingKt;
import androidx.compose.ui.Modifier;
import b2.StringResources_androidKt;
import com.evberia.messagechecker.R;
import androidx.compose.foundation.lazy.LazyItemScope;
import gk.Unit;
import androidx.compose.runtime.Composer;
import q0.ComposerKt;
import q2.g_2;
import tk.Function3;
import ui.setting.util.SettingShareViewKt;
import uk.Intrinsics;
import uk.Lambda;

public final class EditLambda7 extends Lambda implements Function3 {

    public static final EditLambda7 INSTANCE = new EditLambda7();

    public EditLambda7() {
        super(3);
    }

    @Override
    public /* bridge */ Object invoke(Object obj1, Object obj2, Object obj3) {
        render((LazyItemScope) obj1, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(LazyItemScope item, Composer composer, int i10) {
        Intrinsics.i(item, "$this$item");
        // When i10 masked with 81 equals 16 and getSkipping is true, the composer keeps its
        // earlier output and returns after skipToGroupEnd.
        if ((i10 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(-1150287398, i10, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.ComposableSingletons$SettingAutoReplyModeEditScreenKt.lambda-7.<anonymous> (SettingAutoReplyModeEditScreen.kt:232)");
        }
        // Only the title string is resolved here; null fills both the description and the fourth
        // argument, and the last argument is 12 where EditLambda4 passes 8.
        SettingShareViewKt.SettingItemHeader(PaddingKt.m(Modifier.Companion, g_2.p(8), 0.0f, 0.0f, 0.0f, 14, null), StringResources_androidKt.a(R.string.auto_reply_history, composer, 0), null, null, composer, 6, 12);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }
}
