/*
 * Draws one auto-reply mode row inside the list built by AutoReplyModeListView, which creates one
 * instance per mode with the collected current mode id and the whole mode list. On each run it
 * works out whether the row is enabled and whether it gets the arrow-position callback. It also
 * caches a ModeSelectAction for taps, then passes everything to ReplyModeItemKt.replyModeItem.
 */
package app.autoreply;

import app.qstile.autoreply.ReplyModeItemKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import gk.Unit;

import hk.CollectionsKt___CollectionsKt;

import java.util.List;

import q0.ComposerKt;
import androidx.compose.runtime.Composer;

import tk.Function0;
import tk.Function3;
import tk.Function1;

import uk.Intrinsics;
import uk.Lambda;

public final class AutoReplyModeItemContent extends Lambda implements Function3 {

    public final AutoReplyModeData mode;
    public final Function1 onArrowPosition;
    public final int currentMode;
    public final List modeList;

    public AutoReplyModeItemContent(AutoReplyModeData mode, int currentMode, List modeList, Function1 onArrowPosition) {
        super(3);
        this.mode = mode;
        this.currentMode = currentMode;
        this.modeList = modeList;
        this.onArrowPosition = onArrowPosition;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        call((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void call(LazyItemScope $this$item, Composer composer, int $changed) {
        Intrinsics.i($this$item, "$this$item");
        // When the changed bits show nothing new and the composer is skipping, the row keeps its
        // previous output and none of the work below runs.
        if (($changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.T(656744711, $changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.AutoReplyModeListView.<anonymous>.<anonymous> (SettingAutoReplyModeScreen.kt:211)");
            }
            String titleString = this.mode.getTitle();
            // Only the row whose id equals the collected current mode is enabled. For example,
            // with currentMode 3, only the mode whose getModeId() is 3 is shown as on.
            boolean isEnable = this.currentMode == this.mode.getModeId();
            String iconString = this.mode.getIcon();
            tk.a_2 onDetailClick = this.mode.getOnDetailClick();
            // Only the item matching the list's e0 element reports the arrow position
            Function1 onClick = Intrinsics.d(CollectionsKt___CollectionsKt.e0(this.modeList), this.mode) ? this.onArrowPosition : null;
            // The select callback is stored in the composer and rebuilt only when mode or
            // currentMode changed, or when nothing is stored yet. This keeps the current-mode
            // value it captures in step with isEnable.
            composer.startReplaceableGroup(511388516);
            boolean changed = composer.changed(this.mode) | composer.changed(Integer.valueOf(this.currentMode));
            Object selectAction = composer.rememberedValue();
            if (changed || selectAction == Composer.Companion.getEmpty()) {
                selectAction = new ModeSelectAction(this.mode, this.currentMode);
                composer.updateRememberedValue(selectAction);
            }
            composer.endReplaceableGroup();
            ReplyModeItemKt.replyModeItem(null, isEnable, titleString, iconString, (Function0) selectAction, onDetailClick, onClick, composer, 0, 1);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
    }
}
