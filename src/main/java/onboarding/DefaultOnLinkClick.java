package onboarding;

import gk.y_2;

import tk.l_2;

import uk.o_2;
import uk.q_2;

// Default link callback that ignores the destination
public final class DefaultOnLinkClick extends q_2 implements l_2 {
   /**
    * Shared singleton with no state; S casts its argument to Destination and returns y_2.a.
    * PrivacyText uses INSTANCE when bit 2 of its defaults is set.
    */
   public static final DefaultOnLinkClick INSTANCE = new DefaultOnLinkClick();

   public DefaultOnLinkClick() {
      super(1);
   }

   @Override
   public Object S(Object destination) {
      consume((Destination)destination);
      return y_2.a;
   }

   public final void consume(Destination it) {
      o_2.i(it, "it");
   }
}
