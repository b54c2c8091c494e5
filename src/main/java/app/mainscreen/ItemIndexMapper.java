/*
 * Maps a list index to a value by taking list.get(index) and applying keyFunction to it. An index
 * outside the list makes get throw IndexOutOfBoundsException.
 */
package app.mainscreen;

import java.util.List;

import tk.l_2;

import uk.q_2;

public final class ItemIndexMapper extends q_2 implements l_2 {
   public final l_2 keyFunction;
   public final List list;

   public ItemIndexMapper(l_2 keyFunction, List list) {
      super(1);
      this.keyFunction = keyFunction;
      this.list = list;
   }

   @Override
   public Object S(Object o) {
      return this.mapItem(((Number)o).intValue());
   }

   public final Object mapItem(int index) {
      return this.keyFunction.S(this.list.get(index));
   }
}
