/*
 * Applies an unpinned row's check change to the shared selection map. A true value puts the friend
 * under its user id and a false value removes that id. The map is a plain HashMap, so only the
 * row's own state causes the redraw.
 */
package app.autoreply;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.risk.AppItem;

public final class UnpinnedFriendToggle extends Lambda implements Function1 {
    public final AppItem item;
    public final HashMap selectedFriends;

    public UnpinnedFriendToggle(AppItem item, HashMap selectedFriends) {
        super(1);
        this.item = item;
        this.selectedFriends = selectedFriends;
    }

    @Override
    public Object invoke(Object selected) {
        invoke(((Boolean) selected).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean selected) {
        String contactId = item.getUserId();
        // A null user id skips both branches, so the map is not changed.
        if (contactId != null) {
            if (selected) {
                selectedFriends.put(contactId, item);
            } else {
                selectedFriends.remove(contactId);
            }
        }
    }
}
