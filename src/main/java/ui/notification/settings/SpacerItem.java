/*
 * Emits one lazy list item. invoke hands t0_2.a a modifier that f_2.i makes from
 * Modifier.Companion and 24 converted by g_2.p, with flags 6. P unwraps the generic arguments and
 * returns y_2.a.
 */
package ui.notification.settings;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import d0.t0_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import gk.y_2;

import androidx.compose.runtime.Composer;
import q0.n_2;

import q2.g_2;

import uk.o_2;
import uk.q_2;

public final class SpacerItem extends q_2 implements tk.q_2 {
   public static final SpacerItem INSTANCE = new SpacerItem();

   public SpacerItem() {
      super(3);
   }

   @Override
   public Object P(Object scope, Object composer, Object changed) {
      invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return y_2.a;
   }

   public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
      o_2.i($this$item, "$this$item");
      // Runs the content unless the masked flags equal 16 and the composer is skipping; in that
      // case it jumps to the end of the group.
      if ((($changed & 81) != 16 || !$composer.getSkipping())) {
         // The key -2049297827 matches lambda1 in ComposableSingletons.
         if (n_2.I()) {
            n_2.T(-2049297827, $changed, -1, "com.evberia.messagechecker.ui.setting.notification.ComposableSingletons$SettingNotificationScreenKt.lambda-1.<anonymous> (SettingNotificationScreen.kt:179)");
         }

         t0_2.a(f_2.i(Modifier.Companion, g_2.p(24)), $composer, 6);
         if (n_2.I()) {
            n_2.S();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
