/*
 * Renders the section header above the mode list. The title and description strings are read from
 * resources and passed, together with a remembered ShowDialogAction, to
 * SettingShareViewKt.SettingItemHeader. The dialogState it holds is the same state
 * NotificationFilterView reads to decide whether the keywords slide-show dialog is drawn, so the
 * header's action is what turns that dialog on.
 */
package notificationfilter;

import d0.PaddingKt;
import androidx.compose.ui.Modifier;

import b2.StringResources_androidKt;

import com.evberia.messagechecker.R;
import ui.setting.util.SettingShareViewKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import gk.Unit;

import androidx.compose.runtime.Composer;
import q0.ComposerKt;
import androidx.compose.runtime.MutableState;

import q2.Dp;

import tk.Function0;
import tk.Function3;

import uk.Intrinsics;
import uk.Lambda;

public final class KeywordsHeaderItem extends Lambda implements Function3 {
    public final MutableState dialogState;

    public KeywordsHeaderItem(MutableState mutableState) {
        super(3);
        this.dialogState = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderHeader((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void renderHeader(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.i(lazyItemScope, "$this$item");
        // This is the same skip test as the other list items. For i = 48 the test gives 16, so the
        // header may skip. For i = 17 it gives 17, so the body runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.T(256174133, i, -1, "com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationFilterScreen.kt:133)");
        }
        Modifier modifierM = PaddingKt.m(Modifier.Companion, Dp.p(8), 0.0f, 0.0f, 0.0f, 14, null);
        String strA = StringResources_androidKt.a(R.string.setting_notification_keywords_tittle, composer, 0);
        String strA2 = StringResources_androidKt.a(R.string.setting_notification_keywords_desc, composer, 0);
        MutableState mutableState = this.dialogState;
        // The ShowDialogAction is rebuilt only when dialogState is a different object than last
        // time, or when nothing is stored yet.
        composer.startReplaceableGroup(1157296644);
        boolean zT = composer.changed(mutableState);
        Object objH = composer.rememberedValue();
        if (zT || objH == Composer.Companion.getEmpty()) {
            objH = new ShowDialogAction(mutableState);
            composer.updateRememberedValue(objH);
        }
        composer.endReplaceableGroup();
        SettingShareViewKt.SettingItemHeader(modifierM, strA, strA2, (Function0) objH, composer, 6, 0);
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
    }
}
