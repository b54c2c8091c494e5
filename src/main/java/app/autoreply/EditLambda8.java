/*
 * Supplies one list item that passes a Modifier sized with g_2.p(24) to SpacerKt.a. invoke casts
 * its three untyped arguments and forwards them to render, which either skips or makes that call.
 */
package app.autoreply;

import d0.SizeKt;
import androidx.compose.ui.Modifier;
import d0.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import gk.Unit;
import androidx.compose.runtime.Composer;
import q0.ComposerKt;
import q2.g_2;
import tk.Function3;
import uk.Intrinsics;
import uk.Lambda;

public final class EditLambda8 extends Lambda implements Function3 {

    public static final EditLambda8 INSTANCE = new EditLambda8();

    public EditLambda8() {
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
        // earlier output; skipToGroupEnd must run before the early return.
        if ((i10 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // ComposerKt.T and ComposerKt.S run only when ComposerKt.I returns true, and the key here
        // matches item8Lambda.
        if (ComposerKt.I()) {
            ComposerKt.T(230596251, i10, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.ComposableSingletons$SettingAutoReplyModeEditScreenKt.lambda-8.<anonymous> (SettingAutoReplyModeEditScreen.kt:238)");
        }
        SpacerKt.a(SizeKt.i(Modifier.Companion, g_2.p(24)), composer, 6);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }
}
