/*
 * Draws the divider item of a lazy list. invoke reads AppColors from the composer twice, using the
 * background for the modifier made by c_2.d and the divider color as its own argument to x_2.a,
 * along with 0.5. P adapts the generic three-argument call to invoke.
 */
package ui.notification.settings;

import androidx.compose.foundation.c_2;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.ThemeKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import gk.y_2;

import m0.x_2;

import androidx.compose.runtime.Composer;
import q0.n_2;

import q2.g_2;

import uk.o_2;
import uk.q_2;

public final class DividerItem extends q_2 implements tk.q_2 {
   public static final DividerItem INSTANCE = new DividerItem();

   public DividerItem() {
      super(3);
   }

   /**
    * Casts the arguments to LazyItemScope, Composer and Number, so arguments of any other type
    * raise ClassCastException, and then returns y_2.a.
    */
   @Override
   public Object P(Object scope, Object composer, Object changed) {
      invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
      return y_2.a;
   }

   public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
      o_2.i($this$item, "$this$item");
      // The body is skipped only when the flags masked with 81 equal 16 and the composer is
      // skipping. For example, 16 & 81 gives 16 and skips, while 17 & 81 gives 17 and runs the
      // body.
      if ((($changed & 81) != 16 || !$composer.getSkipping())) {
         if (n_2.I()) {
            n_2.T(-1468853319, $changed, -1, "com.evberia.messagechecker.ui.setting.notification.ComposableSingletons$SettingNotificationScreenKt.lambda-2.<anonymous> (SettingNotificationScreen.kt:199)");
         }

         x_2.a(
            c_2.d(
               Modifier.Companion,
               ((AppColors)$composer.consume(ThemeKt.getLocalAppColors())).getBackground(),
               null,
               2,
               null
            ),
            ((AppColors)$composer.consume(ThemeKt.getLocalAppColors())).getDivider(),
            g_2.p((float)0.5),
            0.0F,
            $composer,
            384,
            8
         );
         if (n_2.I()) {
            n_2.S();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
