/*
 * Renders one mode row of the radio list. It decides the row's shape and checked state from the
 * row's item and the selected item. It then gives RadioItemKt.RadioItemRow two remembered
 * callbacks, both leading to onSelected. NotificationFilterView creates one RadioListItem per
 * entry of radioList, all sharing the same selectedItem.
 */
package notificationfilter;

import androidx.compose.foundation.lazy.LazyItemScope;

import a0.BackgroundKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.ThemeKt;
import com.evberia.messagechecker.app.ui.text.RadioItem;
import com.evberia.messagechecker.app.ui.text.RadioItemKt;

import e1.ClipKt;

import gk.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.Composer;
import q0.ComposerKt;

import tk.Function1;
import tk.Function3;

import uk.Intrinsics;
import uk.Lambda;

public final class RadioListItem extends Lambda implements Function3 {
    public final int $changed;
    public final RadioItem item;
    public final RadioItem selectedItem;
    public final RoundedCornerShape shapeTop;
    public final RoundedCornerShape shapeBottom;
    public final Function1 onSelected;

    public RadioListItem(RadioItem radioItem, RadioItem radioItem2, RoundedCornerShape shape, RoundedCornerShape shape2, Function1 function1, int i) {
        super(3);
        this.item = radioItem;
        this.selectedItem = radioItem2;
        this.shapeTop = shape;
        this.shapeBottom = shape2;
        this.onSelected = function1;
        this.$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderRadioItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void renderRadioItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.i(lazyItemScope, "$this$item");
        // For i = 48, 48 & 81 = 16, so the row may skip when the composer allows it. For i = 17,
        // the test gives 17, so the body always runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(-182937442, i, -1, "com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationFilterScreen.kt:146)");
        }
        // shapeTop applies only when this row is the type-2 mode and is also the selected one.
        // NotificationFilterView passes shapeE there and shapeC otherwise, so only the selected
        // type-2 row, the one the keyword section follows, gets shapeE.
        RoundedCornerShape shape = (this.item.getType() == 2 && Intrinsics.d(this.selectedItem, this.item)) ? this.shapeTop : this.shapeBottom;
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifierD = BackgroundKt.d(ClipKt.a(SizeKt.h(companion, 0.0f, 1, null), shape), ((AppColors) composer.consume(ThemeKt.getLocalColors())).getSurface(), null, 2, null);
        RadioItem radioItem = this.item;
        // zD, the same selectedItem test used in the shape choice, becomes the row's checked
        // argument.
        boolean zD = Intrinsics.d(this.selectedItem, radioItem);
        Function1 function1 = this.onSelected;
        // The click callback is keyed on onSelected alone, because it takes its item from the call
        // rather than capturing one.
        composer.startReplaceableGroup(1157296644);
        boolean zT = composer.changed(function1);
        Object objH = composer.rememberedValue();
        if (zT || objH == Composer.Companion.getEmpty()) {
            objH = new RadioItemClickAction(function1);
            composer.updateRememberedValue(objH);
        }
        composer.endReplaceableGroup();
        Function1 function12 = (Function1) objH;
        Function1 function13 = this.onSelected;
        RadioItem radioItem2 = this.item;
        composer.startReplaceableGroup(511388516);
        // The checked callback also captures this item, so it is keyed on both values. The |
        // operator makes both changed calls run, so each one records its current value.
        boolean z = composer.changed(function13) | composer.changed(radioItem2);
        Object objH2 = composer.rememberedValue();
        if (z || objH2 == Composer.Companion.getEmpty()) {
            objH2 = new RadioCheckedAction(function13, radioItem2);
            composer.updateRememberedValue(objH2);
        }
        composer.endReplaceableGroup();
        RadioItemKt.RadioItemRow(modifierD, radioItem, zD, function12, (Function1) objH2, 0L, 0L, composer, 0, 96);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }
}
