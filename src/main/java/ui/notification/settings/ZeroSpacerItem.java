/*
 * The item renders MainSearchScreenKt.EmptySearchView, passing 0 converted by g_2.p with flags 6
 * and 0. P casts the generic arguments, and invoke guards the call with the same 81/16 skip test
 * the other items use.
 */
package ui.notification.settings;

import app.mainscreen.MainSearchScreenKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import gk.y_2;

import androidx.compose.runtime.Composer;
import q0.n_2;

import q2.g_2;

import uk.o_2;
import uk.q_2;

public final class ZeroSpacerItem extends q_2 implements tk.q_2 {
   public static final ZeroSpacerItem INSTANCE = new ZeroSpacerItem();

   public ZeroSpacerItem() {
      super(3);
   }

   @Override
   public Object P(Object scope, Object composer, Object changed) {
      invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return y_2.a;
   }

   public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
      o_2.i($this$item, "$this$item");
      if ((($changed & 81) != 16 || !$composer.getSkipping())) {
         // The key 1543210077 is the one ComposableSingletons gives lambda3, which ties this block
         // to that field.
         if (n_2.I()) {
            n_2.T(1543210077, $changed, -1, "com.evberia.messagechecker.ui.setting.notification.ComposableSingletons$SettingNotificationScreenKt.lambda-3.<anonymous> (SettingNotificationScreen.kt:209)");
         }

         MainSearchScreenKt.EmptySearchView(g_2.p(0), $composer, 6, 0);
         if (n_2.I()) {
            n_2.S();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
