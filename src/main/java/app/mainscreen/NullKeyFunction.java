/*
 * Single shared function that returns null for every argument; MessageHistoryView uses it through
 * ItemIndexMapper.
 */
package app.mainscreen;

import tk.l_2;

import uk.q_2;

public final class NullKeyFunction extends q_2 implements l_2 {
   public static final NullKeyFunction INSTANCE = new NullKeyFunction();

   public NullKeyFunction() {
      super(1);
   }

   @Override
   public final Void S(Object o) {
      return null;
   }
}
