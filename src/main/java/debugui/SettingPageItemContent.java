/*
 * Draws one setting entry as the content of a lazy list item: P unpacks scope, composer and flags,
 * then drawPageItem either skips or calls SettingItem.
 */
package debugui;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import gk.y_2;

import androidx.compose.runtime.Composer;
import q0.n_2;

import uk.o_2;
import uk.q_2;

public final class SettingPageItemContent extends q_2 implements tk.q_2 { // composable lambda for a single setting item inside LazyColumn
    public final SettingData item;

    public SettingPageItemContent(SettingData settingData) {
        super(3);
        this.item = settingData;
    }

    @Override
    public Object P(Object obj, Object obj2, Object obj3) {
        drawPageItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return y_2.a;
    }

    public final void drawPageItem(LazyItemScope lazyItem, Composer composer, int n) {
        o_2.i(lazyItem, "$this$item");
        // Skips only when the masked flags equal 16 and the composer is skipping; otherwise the
        // entry is drawn.
        if ((n & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (n_2.I()) {
                n_2.T(-674819071, n, -1, "com.evberia.messagechecker.ui.setting.SettingPage.<anonymous>.<anonymous> (SettingRootScreen.kt:144)");
            }
            // Passing null with defaults 1 makes SettingItem substitute Modifier.Companion.
            SettingRootScreenKt.SettingItem(null, this.item, composer, 0, 1);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }
}
