/*
 * Builds three Function3 values once, at class initialization, each from c_2.c with an integer
 * key, false and one item singleton. Each key equals the key that item's invoke hands to n_2.T.
 * The getters read the public, non-final static fields at call time.
 */
package ui.notification.settings;

import kotlin.jvm.functions.Function3;
import x0.c_2;

/**
 * Shared composable lambda instances used by the setting notification screen.
 */
public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static Function3 lambda1 = c_2.c(-2049297827, false, SpacerItem.INSTANCE);
   public static Function3 lambda2 = c_2.c(-1468853319, false, DividerItem.INSTANCE);
   public static Function3 lambda3 = c_2.c(1543210077, false, ZeroSpacerItem.INSTANCE);

   public final Function3 getLambda1() {
      return lambda1;
   }

   public final Function3 getLambda2() {
      return lambda2;
   }

   public final Function3 getLambda3() {
      return lambda3;
   }
}
