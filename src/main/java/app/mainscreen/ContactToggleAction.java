/*
 * One-argument toggle callback that ContactResultItem creates only for items whose isZenraRio is
 * true. The Boolean it receives is cast and never read, so each call invokes toggleFavorite with
 * the captured item.
 */
package app.mainscreen;

import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import app.risk.AppItem;

import gk.y_2;

import tk.l_2;

import uk.q_2;

public final class ContactToggleAction extends q_2 implements l_2 {
   public final MainSearchViewModel $viewModel;
   public final AppItem $item;

   public ContactToggleAction(MainSearchViewModel viewModel, AppItem item) {
      super(1);
      this.$viewModel = viewModel;
      this.$item = item;
   }

   @Override
   public Object S(Object o) {
      this.perform((Boolean)o);
      return y_2.a;
   }

   public final void perform(boolean checked) {
      this.$viewModel.toggleFavorite(this.$item);
   }
}
