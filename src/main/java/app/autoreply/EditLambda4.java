/*
 * Supplies one list item that shows a SettingItemHeader with the auto_reply_msg string as its
 * title and auto_reply_msg_desc as its description. invoke casts its three untyped arguments and
 * forwards them to render, which either skips or builds the header.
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

public final class EditLambda4 extends Lambda implements Function3 {

    public static final EditLambda4 INSTANCE = new EditLambda4();

    public EditLambda4() {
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
            ComposerKt.T(2118759133, i10, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.ComposableSingletons$SettingAutoReplyModeEditScreenKt.lambda-4.<anonymous> (SettingAutoReplyModeEditScreen.kt:214)");
        }
        // The Modifier gets g_2.p(8) as its first PaddingKt.m value and zeros for the other three;
        // both strings are resolved through the current composer, and null fills the fourth header
        // argument.
        SettingShareViewKt.SettingItemHeader(PaddingKt.m(Modifier.Companion, g_2.p(8), 0.0f, 0.0f, 0.0f, 14, null), StringResources_androidKt.a(R.string.auto_reply_msg, composer, 0), StringResources_androidKt.a(R.string.auto_reply_msg_desc, composer, 0), null, composer, 6, 8);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }
}
