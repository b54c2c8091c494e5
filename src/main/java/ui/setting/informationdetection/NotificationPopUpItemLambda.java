/*
 * Renders the notification pop-up settings header for one lazy-list item, with title and
 * description taken from string resources through b2.e_2.a. SettingInformationDetectionComposables
 * wraps INSTANCE under key -1203372125. P casts its three arguments and calls content, which
 * either draws the header or skips the group.
 */
package ui.setting.informationdetection;

import androidx.compose.ui.Modifier;

import com.evberia.messagechecker.R;

import androidx.compose.foundation.lazy.LazyItemScope;

import gk.y_2;

import androidx.compose.runtime.Composer;
import q0.n_2;

import q2.g_2;

import ui.setting.util.SettingShareViewKt;

import uk.o_2;
import uk.q_2;

/* compiled from: SettingInformationDetectionScreen.kt */
public final class NotificationPopUpItemLambda extends q_2 implements tk.q_2 {
    /**
     * The only field. The stateless instance can be reused for all calls.
     */
    public static final NotificationPopUpItemLambda INSTANCE = new NotificationPopUpItemLambda();

    public NotificationPopUpItemLambda() {
        // Passes 3 to q_2, the count of arguments P receives.
        super(3);
    }

    @Override
    public Object P(Object p1, Object p2, Object p3) {
        // Throws ClassCastException if any argument has the wrong type. The int from p3 feeds
        // content's skip check.
        content((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return y_2.a;
    }

    public final void content(LazyItemScope itemScope, Composer composer, int i) {
        o_2.i(itemScope, "$this$item");
        // The header is skipped only when (i & 81) == 16 and the composer is skipping. For
        // example, i = 17 gives 17 & 81 = 17, so it is drawn; i = 16 with skipping gives 16, so it
        // is skipped.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (n_2.I()) {
                // Same key as notificationPopUpItem's x0.c_2.c call. Change both together.
                n_2.T(-1203372125, i, -1, "com.evberia.messagechecker.ui.setting.dectection.ComposableSingletons$SettingInformationDetectionScreenKt.lambda-1.<anonymous> (SettingInformationDetectionScreen.kt:141)");
            }
            // The modifier comes from e_2.m with g_2.p(8) first and three zero floats. The title
            // and description resources are resolved with the same composer.
            SettingShareViewKt.SettingItemHeader(androidx.compose.foundation.layout.e_2.m(Modifier.Companion, g_2.p(8), 0.0f, 0.0f, 0.0f, 14, (Object) null), b2.e_2.a(R.string.setting_notification_pop_up, composer, 0), b2.e_2.a(R.string.setting_notification_pop_up_desc, composer, 0), null, composer, 6, 8);
            if (n_2.I()) {
                n_2.S();
                return;
            }
            return;
        }
        // Taken only when the skip condition held, leaving this item's group unchanged.
        composer.skipToGroupEnd();
    }
}
