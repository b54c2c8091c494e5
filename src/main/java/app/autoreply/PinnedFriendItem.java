/*
 * Draws one pinned friend row inside the list's pinned section. The instance captures the friend,
 * the pinned list, its position, the screen's mode and the shared selection map. When invoked it
 * derives the corner shape, the isFirst and isLast flags, and whether the row is enabled, then
 * calls ContactView with a PinnedFriendToggle bound to the same map.
 */
package app.autoreply;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.risk.AppItem;

/**
 * items is the pinned list only, so shapes and edge flags are relative to the pinned section.
 */
public final class PinnedFriendItem extends Lambda implements Function3 {
    public final AppItem item;
    public final List items;
    public final int index;
    public final int replyMode;
    public final HashMap selectedFriends;

    public PinnedFriendItem(AppItem item, List items, int index, int replyMode, HashMap selectedFriends) {
        super(3);
        this.item = item;
        this.items = items;
        this.index = index;
        this.replyMode = replyMode;
        this.selectedFriends = selectedFriends;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When the composer reports skipping and the flag test passes, the whole row is skipped
        // and keeps its previous output.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-189853861, changed, -1, "com.evberia.messagechecker.ui.setting.autoreplymode.SettingAutoReplyModeAddFriendsView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingAutoReplyModeAddFriendsScreen.kt:130)");
            }

            AppItem item = this.item;
            androidx.compose.foundation.shape.RoundedCornerShape shape = AddFriendsScreenKt.access$getItemShape(items.size(), index);
            boolean isFirst = index == 0;
            boolean isLast = index == items.size() - 1;
            // A row is disabled when the friend's replyMode shares any bit with the screen's mode.
            // For example, 0b011 & 0b010 is 2, so the row is disabled; with mode 0b100 the result
            // is 0 and the row is enabled.
            boolean enabled = (this.item.replyMode & replyMode) == 0;
            HashMap map = selectedFriends;
            // A new toggle is built on each run, but it writes into the same map instance every
            // row shares.
            AddFriendsScreenKt.access$ContactView(item, shape, isFirst, isLast, enabled, map, new PinnedFriendToggle(this.item, map), composer, 262152);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
