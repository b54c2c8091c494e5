/*
 * Draws the quick-setting call-to-action row that AutoReplyModeListView adds after the mode rows.
 * It shows SettingAutoReplyInfo with the auto_reply_quick_setting_cta text and the stored click
 * callback.
 */
package app.autoreply;

import com.evberia.messagechecker.R;

import androidx.compose.foundation.lazy.LazyItemScope;

import gk.Unit;

import q0.ComposerKt;
import androidx.compose.runtime.Composer;

import tk.Function0;
import tk.Function3;

import uk.Intrinsics;
import uk.Lambda;

public final class QuickSettingCtaContent extends Lambda implements Function3 {

    public final Function0 onClick;
    /**
     * The list view's own changed flags, kept so that the bits it received for its quick-setting
     * callback can be passed on below.
     */
    public final int changedFlags;

    public QuickSettingCtaContent(Function0 onClick, int changedFlags) {
        super(3);
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        call((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void call(LazyItemScope $this$item, Composer composer, int $changed) {
        Intrinsics.i($this$item, "$this$item");
        if (($changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(1830524822, $changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.AutoReplyModeListView.<anonymous>.<anonymous>.<anonymous> (SettingAutoReplyModeScreen.kt:223)");
            }
            // The shift moves the list view's 57344 mask onto the 112 mask that
            // SettingAutoReplyInfo tests for onClick, since 57344 >> 9 is 112. Passing $default 0
            // marks both arguments as given.
            SettingAutoReplyModeScreenKt.SettingAutoReplyInfo(R.string.auto_reply_quick_setting_cta, this.onClick, composer, ((this.changedFlags >> 9) & 112) | 0, 0);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
    }
}
