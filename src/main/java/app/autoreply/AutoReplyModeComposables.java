/*
 * Keeps the five fixed items of the add-friends list as static Function3 values, each built once
 * in the static initializer by wrapping a singleton lambda class with
 * ComposableLambdaKt.composableLambdaInstance. The number passed for each item is the same one
 * that item's lambda class passes to traceEventStart. Callers reach the values through two sets of
 * getters that read the same five fields.
 */
package app.autoreply;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class AutoReplyModeComposables {
    public static final AutoReplyModeComposables INSTANCE;
    /**
     * Public and not final, so other code can reassign it. Both getters that read this field would
     * then return the new value.
     */
    public static Function3 spacer16;
    public static Function3 closeFriendsTitle;
    public static Function3 spacer24;
    public static Function3 recentFriendsTitle;
    public static Function3 divider;

    static {
        INSTANCE = new AutoReplyModeComposables();
        // The false argument creates an untracked lambda instance. The key 801505748 matches the
        // key ComposableSpacer16 uses when it starts a trace event. The four lines below follow
        // the same pattern, each with its own class and key.
        AutoReplyModeComposables.spacer16 = ComposableLambdaKt.composableLambdaInstance(801505748, false, ComposableSpacer16.INSTANCE);
        AutoReplyModeComposables.closeFriendsTitle = ComposableLambdaKt.composableLambdaInstance(-565652662, false, ComposableCloseFriendsTitle.INSTANCE);
        AutoReplyModeComposables.spacer24 = ComposableLambdaKt.composableLambdaInstance(-547258303, false, ComposableSpacer24.INSTANCE);
        AutoReplyModeComposables.recentFriendsTitle = ComposableLambdaKt.composableLambdaInstance(-1858212287, false, ComposableRecentFriendsTitle.INSTANCE);
        AutoReplyModeComposables.divider = ComposableLambdaKt.composableLambdaInstance(37933340, false, ComposableDivider.INSTANCE);
    }

    // The add-friends list's fixed items, under the names the list reads them by: the top gap,
    // the close-friends title and the gap after that group, the recent-friends title, and the
    // empty search result.
    public final Function3 getListHeader() {
        return AutoReplyModeComposables.spacer16;
    }

    public final Function3 getPinnedHeader() {
        return AutoReplyModeComposables.closeFriendsTitle;
    }

    public final Function3 getPinnedFooter() {
        return AutoReplyModeComposables.spacer24;
    }

    public final Function3 getOthersHeader() {
        return AutoReplyModeComposables.recentFriendsTitle;
    }

    public final Function3 getEmptyView() {
        return AutoReplyModeComposables.divider;
    }

    /**
     * These five getters read the same fields as the five above. For example, getListHeader and
     * getSpacer16 return the same object, and so do getEmptyView and getDivider.
     */
    public final Function3 getSpacer16() {
        return AutoReplyModeComposables.spacer16;
    }

    public final Function3 getCloseFriendsTitle() {
        return AutoReplyModeComposables.closeFriendsTitle;
    }

    public final Function3 getSpacer24() {
        return AutoReplyModeComposables.spacer24;
    }

    public final Function3 getRecentFriendsTitle() {
        return AutoReplyModeComposables.recentFriendsTitle;
    }

    public final Function3 getDivider() {
        return AutoReplyModeComposables.divider;
    }
}
