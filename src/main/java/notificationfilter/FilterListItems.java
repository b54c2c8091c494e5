/*
 * Renders the filter row at a given index of the paged list. It reads the NotificationFilter at
 * that index and draws it with SettingShareViewKt.TextMenu using the filter's text. It attaches a
 * FilterEventAction that sends the row's menu events to onUpdate or onDelete.
 * NotificationFilterView registers it for filters.getItemCount() items, directly after the add
 * row.
 */
package notificationfilter;

import androidx.compose.foundation.lazy.LazyItemScope;

import a0.BackgroundKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.ThemeKt;
import com.evberia.messagechecker.data.table.NotificationFilter;
import ui.setting.util.SettingShareViewKt;

import e1.ClipKt;

import gk.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.Composer;
import q0.ComposerKt;

import tk.Function1;
import tk.Function4;

import uk.Intrinsics;
import uk.Lambda;

public final class FilterListItems extends Lambda implements Function4 {
    public final LazyPagingItems filters;
    public final RoundedCornerShape shapeA;
    public final RoundedCornerShape shapeB;
    public final Function1 onUpdate;
    public final Function1 onDelete;

    public FilterListItems(LazyPagingItems lazyPagingItems, RoundedCornerShape shape, RoundedCornerShape shape2, Function1 function1, Function1 function12) {
        super(4);
        this.filters = lazyPagingItems;
        this.shapeA = shape;
        this.shapeB = shape2;
        this.onUpdate = function1;
        this.onDelete = function12;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderFilter((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }

    public final void renderFilter(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        Intrinsics.i(lazyItemScope, "$this$items");
        int changed = i2;
        // When the caller left the index slot (bits 4-6) empty, the index's own change is checked
        // here. It is recorded as 32 when the index changed and 16 when it is the same.
        if ((i2 & 112) == 0) {
            changed |= composer.changed(i) ? 32 : 16;
        }
        // Example: i2 = 128 with an unchanged index gives 144, which matches, so the row may skip.
        // A changed index gives 160 & 657 = 128, so the row recomposes.
        if ((changed & 657) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(-672267183, i2, -1, "com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationFilterScreen.kt:178)");
        }
        // A null entry at this index draws nothing. The branch only repeats the closing call made
        // under the same condition as the opening one above, so both paths stay balanced.
        NotificationFilter notificationFilter = (NotificationFilter) this.filters.get(i);
        if (notificationFilter == null) {
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        } else {
            // The last index gets shapeA and every other row gets shapeB. With shapeE2 and shapeC2
            // passed in, a list of 3 gives index 2 shapeE2 and indexes 0 and 1 shapeC2. A new
            // FilterEventAction, bound to this row's filter, is made on each run.
            SettingShareViewKt.TextMenu(BackgroundKt.d(ClipKt.a(SizeKt.h(Modifier.Companion, 0.0f, 1, null), i == this.filters.getItemCount() - 1 ? this.shapeA : this.shapeB), ((AppColors) composer.consume(ThemeKt.getLocalColors())).getSurface(), null, 2, null), notificationFilter.getFilter(), 0L, new FilterEventAction(this.onUpdate, notificationFilter, this.onDelete), composer, 0, 4);
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        }
    }
}
