/*
 * Renders the single list row that offers adding a keyword. It reads the theme's surface colour
 * and the add_keywords_cta string, and it picks a shape from the paged filter count. It hands
 * SettingShareViewKt.TextAdd a remembered AddKeywordsClickAction that wraps onAdd.
 * NotificationFilterView creates this row only while the type-2 mode is selected, and the filter
 * rows drawn by FilterListItems follow it.
 */
package notificationfilter;

import a0.BackgroundKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import b2.StringResources_androidKt;

import com.evberia.messagechecker.R;
import app.theme.AppColors;
import app.theme.ThemeKt;
import ui.setting.util.SettingShareViewKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import e1.ClipKt;

import gk.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.Composer;
import q0.ComposerKt;

import tk.Function0;
import tk.Function3;

import uk.Intrinsics;
import uk.Lambda;

public final class AddKeywordsButtonItem extends Lambda implements Function3 {
    public final LazyPagingItems filters;
    public final RoundedCornerShape shapeA;
    public final RoundedCornerShape shapeB;
    public final Function0 onAdd;
    public final int $changed;

    public AddKeywordsButtonItem(LazyPagingItems lazyPagingItems, RoundedCornerShape shape, RoundedCornerShape shape2, Function0 clickAction, int i) {
        super(3);
        this.filters = lazyPagingItems;
        this.shapeA = shape;
        this.shapeB = shape2;
        this.onAdd = clickAction;
        this.$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderAddButton((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void renderAddButton(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.i(lazyItemScope, "$this$item");
        // The skip test works on the flags in i. For i = 48, 48 & 81 = 16, so the row may skip
        // when the composer allows it. For i = 17, the test gives 17, so the body always runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(-594586694, i, -1, "com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationFilterScreen.kt:168)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // With at least one filter the row takes shapeA, otherwise shapeB. NotificationFilterView
        // passes shapeC2 and shapeE2 here, so an empty list gives this row shapeE2, the same shape
        // the last filter row gets.
        Modifier modifierD = BackgroundKt.d(ClipKt.a(SizeKt.h(companion, 0.0f, 1, null), this.filters.getItemCount() > 0 ? this.shapeA : this.shapeB), ((AppColors) composer.consume(ThemeKt.getLocalColors())).getSurface(), null, 2, null);
        String strA = StringResources_androidKt.a(R.string.add_keywords_cta, composer, 0);
        Function0 clickAction = this.onAdd;
        // The wrapper is rebuilt only when onAdd differs from the value recorded at the last
        // composition, or when nothing has been stored yet. Otherwise TextAdd receives the same
        // instance on every recomposition.
        composer.startReplaceableGroup(1157296644);
        boolean zT = composer.changed(clickAction);
        Object objH = composer.rememberedValue();
        if (zT || objH == Composer.Companion.getEmpty()) {
            objH = new AddKeywordsClickAction(clickAction);
            composer.updateRememberedValue(objH);
        }
        composer.endReplaceableGroup();
        SettingShareViewKt.TextAdd(modifierD, strA, (Function0) objH, 0L, composer, 0, 8);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }
}
